/*
 * Holds the three views of the content layout as non-null public fields that subclasses supply
 * through the constructor. The binding component, root and local field count go unchanged to
 * BaseViewBinding before the fields are set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBindingBase extends BaseViewBinding {
    public static final int DEFAULT_FLAG = 0x0;

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView content, AppCompatImageView imageBack, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageBack = imageBack;
        this.title = title;
    }
    @NonNull
    public final MaterialTextView content;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final MaterialTextView title;
}

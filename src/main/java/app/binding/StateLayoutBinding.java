/*
 * Abstract base holding the five views of a state screen: a button, title and description texts,
 * an image and the containing ConstraintLayout, handed in by a subclass and exposed as final
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class StateLayoutBinding extends BaseViewBinding {
    public static final int DEFAULT_FLAG = 0;

    public final MaterialButton button;
    public final MaterialTextView descTV;
    public final AppCompatImageView image;
    public final ConstraintLayout stateLayout;
    public final MaterialTextView titleTV;

    /**
     * Passes the component, root and local field count to BaseViewBinding unchanged and stores
     * each view as given, without null checks.
     */
    public StateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, MaterialTextView descTV, AppCompatImageView image,
            ConstraintLayout stateLayout, MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.descTV = descTV;
        this.image = image;
        this.stateLayout = stateLayout;
        this.titleTV = titleTV;
    }
}

package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for an options container that holds an error text view.
 */
public abstract class OptionsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0x0;

    public OptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat layoutOptions, MaterialTextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOptions = layoutOptions;
        this.txtError = txtError;
    }
    @NonNull
    public final LinearLayoutCompat layoutOptions;
    @NonNull
    public final MaterialTextView txtError;
    // variables
    public String mError;
}

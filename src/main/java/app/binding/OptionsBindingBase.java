/*
 * Holds the options container and error text of the custom-fields layout, plus an error string
 * variable, for a data-binding subclass. The static inflate builds the layout through
 * inflateInternal with the default binding component. The constructor passes the component, root
 * and field count to BaseViewBinding before storing the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OptionsBindingBase extends BaseViewBinding {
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

    /** Inflates fragment_custom_fields into parent (added to it when attachToParent), with the default binding component. */
    public static OptionsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns whatever component was last set as the
        // default, which is null if none was set.
        return inflateInternal(inflater, R.layout.fragment_custom_fields, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

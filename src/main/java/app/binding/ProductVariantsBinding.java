/*
 * Abstract binding base for the variants dialog layout, exposing its header, separator and two
 * lists as public final fields. The static inflate builds the generated binding for that layout
 * through ViewDataBinding.inflateInternal, using the default binding component. Callers receive
 * that binding typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductVariantsBinding extends BaseViewBinding {
    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView customFieldsRecycler;

    public final MaterialTextView txtHeader;

    public final RecyclerView variantsRecycler;

    public final View viewSeparator;

    public ProductVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView customFieldsRecycler, MaterialTextView txtHeader,
            RecyclerView variantsRecycler, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFieldsRecycler = customFieldsRecycler;
        this.txtHeader = txtHeader;
        this.variantsRecycler = variantsRecycler;
        this.viewSeparator = viewSeparator;
    }

    /** Inflates fragment_variants_dialog into parent (added to it when attachToParent), with the default binding component. */
    public static ProductVariantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal's generic result is assigned to this type, so the layout must map to a
        // binding class that extends ProductVariantsBinding.
        return inflateInternal(inflater, R.layout.fragment_variants_dialog, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

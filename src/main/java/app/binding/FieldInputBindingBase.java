/*
 * Declares the fields and abstract setters shared by field input bindings: a recycler view, two
 * text views, a required-text string and a VariantValues item. Concrete subclasses fill these
 * fields and bind them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FieldInputBindingBase extends BaseViewBinding {
    /**
     * Assigned once in the static block, so it is always 0.
     */
    public static final int defaultId;
    static {
        defaultId = 0;
    }
    /**
     * FieldInputBinding only maps this view; any adapter has to be set by the caller.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.textview.MaterialTextView txtFieldName;
    public final com.google.android.material.textview.MaterialTextView txtRequired;
    // variables
    public String mRequiredText;
    public variants.VariantValues mItem;

    public FieldInputBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView txtFieldName
        , com.google.android.material.textview.MaterialTextView txtRequired
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.txtFieldName = txtFieldName;
        this.txtRequired = txtRequired;
    }
    /**
     * Implementations must store the value and request a rebind so the view updates.
     */
    public abstract void setRequiredText(String RequiredText);

    public abstract void setItem(variants.VariantValues Item);

}

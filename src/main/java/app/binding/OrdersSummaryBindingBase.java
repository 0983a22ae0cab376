/*
 * Declares the fields and abstract setters for an order summary screen: a back button, a list, a
 * reorder button, three text views, a total price string and a reorder-visibility flag. Concrete
 * subclasses assign these fields and bind them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrdersSummaryBindingBase extends BaseViewBinding {
    /**
     * All six views are assigned once in the constructor and never reassigned.
     */
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton reorderAllItemsBtn;
    public final com.google.android.material.textview.MaterialTextView totalPriceTxt;
    public final com.google.android.material.textview.MaterialTextView totalTxt;
    public final com.google.android.material.textview.MaterialTextView txtTitle;
    // variables
    public String mTotalPrice;
    public Boolean mReorderIsVisible;

    public OrdersSummaryBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton reorderAllItemsBtn
        , com.google.android.material.textview.MaterialTextView totalPriceTxt
        , com.google.android.material.textview.MaterialTextView totalTxt
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.reorderAllItemsBtn = reorderAllItemsBtn;
        this.totalPriceTxt = totalPriceTxt;
        this.totalTxt = totalTxt;
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations must store the value and request a rebind so the views refresh.
     */
    public abstract void setTotalPrice(String TotalPrice);
    public abstract void setReorderIsVisible(Boolean ReorderIsVisible);


    /**
     * Assigned in the static block, so it is always 0.
     */
    public static final int defaultId;
    static {
        defaultId = 0;
    }

}

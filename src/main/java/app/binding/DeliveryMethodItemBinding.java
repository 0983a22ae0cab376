/*
 * Abstract base for one delivery-method row binding. It holds the row's text view and current
 * item, leaves setItem to the implementation, and offers a static inflate that uses the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod;

/**
 * Single delivery-method row; the item set through setItem feeds its one text view.
 */
public abstract class DeliveryMethodItemBinding extends BaseViewBinding {

    public static final int ROOT_INDEX;
    /**
     * setItem in the implementation writes this before marking the row dirty, so the next pass
     * reads it.
     */
    public DeliveryMethod mItem;
    public final MaterialTextView txtDeliveryMethod;

    static {
        // The row's root view takes slot 0 of the binding array.
        ROOT_INDEX = 0;
    }

    public DeliveryMethodItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView txtDeliveryMethod) {
        super(bindingComponent, root, localFieldCount);
        this.txtDeliveryMethod = txtDeliveryMethod;
    }

    public abstract void setItem(DeliveryMethod item);

    /** Inflates view_item_delivery_method into parent (added to it when attachToParent), with the default binding component. */
    public static DeliveryMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the binding is returned before the row is added, which is
        // what adapters inflating rows need.
        return inflateInternal(inflater, R.layout.view_item_delivery_method, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

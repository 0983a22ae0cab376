package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import z5.DeliveryMethod;

/**
 * Single delivery-method row; the item set through setItem feeds its one text view.
 */
public abstract class DeliveryMethodBinding2 extends ViewDataBinding {

    public static final int ROOT_INDEX;
    public DeliveryMethod mItem;
    public final MaterialTextView txtDeliveryMethod;

    static {
        ROOT_INDEX = 0;
    }

    public DeliveryMethodBinding2(Object bindingComponent, View root, int localFieldCount, MaterialTextView txtDeliveryMethod) {
        super(bindingComponent, root, localFieldCount);
        this.txtDeliveryMethod = txtDeliveryMethod;
    }

    public abstract void setItem(DeliveryMethod item);

}

/*
 * Holds typed references to the checkout screen built from fragment_checkout. Four
 * FragmentContainerView hosts hold the cart, contact details, delivery method and payment method
 * sections. There are two nested bindings, for the payment summary and promotions, plus back and
 * checkout buttons and three titles. The static inflate method builds an instance; the constructor
 * only stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckoutBinding extends BaseViewBinding {

    public static final int DEFAULT_VARIANT = 0;

    public final AppCompatImageView btnBack;
    public final MaterialButton btnCheckout;
    public final FragmentContainerView fragmentCartContainer;
    public final FragmentContainerView fragmentContactDetailsContainer;
    public final FragmentContainerView fragmentDeliveryMethodContainer;
    public final FragmentContainerView fragmentPaymentMethodContainer;
    /**
     * paymentSummaryLayout and promotionsLayout are bindings of included layouts, not views, so
     * their inner views are reached through them.
     */
    public final PaymentSummaryBindingBase paymentSummaryLayout;
    public final PromotionsLayoutBinding promotionsLayout;
    public final MaterialTextView txtCartTitle;
    public final MaterialTextView txtStaticPages;
    public final MaterialTextView txtTitle;

    /**
     * Each argument is stored as is. The four FragmentContainerView parameters and the three
     * MaterialTextView parameters share types, so swapping two of them still compiles but puts a
     * fragment or text in the wrong place. Callers must follow this exact order. localFieldCount
     * is handed to the superclass unchanged.
     */
    public CheckoutBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView btnBack, MaterialButton btnCheckout, FragmentContainerView fragmentCartContainer, FragmentContainerView fragmentContactDetailsContainer, FragmentContainerView fragmentDeliveryMethodContainer, FragmentContainerView fragmentPaymentMethodContainer, PaymentSummaryBindingBase paymentSummaryLayout, PromotionsLayoutBinding promotionsLayout, MaterialTextView txtCartTitle, MaterialTextView txtStaticPages, MaterialTextView txtTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckout = btnCheckout;
        this.fragmentCartContainer = fragmentCartContainer;
        this.fragmentContactDetailsContainer = fragmentContactDetailsContainer;
        this.fragmentDeliveryMethodContainer = fragmentDeliveryMethodContainer;
        this.fragmentPaymentMethodContainer = fragmentPaymentMethodContainer;
        this.paymentSummaryLayout = paymentSummaryLayout;
        this.promotionsLayout = promotionsLayout;
        this.txtCartTitle = txtCartTitle;
        this.txtStaticPages = txtStaticPages;
        this.txtTitle = txtTitle;
    }

    /** Inflates fragment_checkout into parent (added to it when attachToParent), with the default binding component. */
    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the default binding component, which DataBindingUtil returns as null
        // unless one was set. The result is typed as CheckoutBinding.
        return inflateInternal(inflater, R.layout.fragment_checkout, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}

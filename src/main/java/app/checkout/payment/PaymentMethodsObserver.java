/*
 * One LiveData observer class serves three streams of PaymentMethodsFragment, and kind picks which
 * static fragment handler receives each emitted value.
 */
package app.checkout.payment;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod;

import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment;

import java.util.List;

public final class PaymentMethodsObserver implements Observer {
    public final int kind;
    public final PaymentMethodsFragment fragment;

    public PaymentMethodsObserver(PaymentMethodsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        // kind 0 expects a Boolean, 1 a PaymentMethod and any other number a List. A value of the
        // wrong type fails the cast with ClassCastException.
        switch(this.kind) {
            case 0:
                PaymentMethodsFragment.updateExpandedState(this.fragment, (Boolean) result);
                return;
            case 1:
                PaymentMethodsFragment.returnPaymentResult(this.fragment, (PaymentMethod) result);
                return;
            default:
                PaymentMethodsFragment.renderPaymentOptions(this.fragment, (List) result);
        }
    }
}

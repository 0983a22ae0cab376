/*
 * Deferred task for two targets, where the constructor picks the kind. Run either clears a
 * BaseListAdapter's items or clears a checkout payment card form.
 */
package app.core;

import com.elnevik.storefrontapp.ui.checkout.payment.CheckoutPaymentFragment;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(CheckoutPaymentFragment checkoutPaymentFragment) {
        this.kind = 1;
        this.target = checkoutPaymentFragment;
    }

    /**
     * Kind is final and set only by the two constructors, so run only ever sees 0 or 1.
     */
    public SwitchRunnable(BaseListAdapter baseListAdapter) {
        this.kind = 0;
        this.target = baseListAdapter;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                BaseListAdapter.clearItems((BaseListAdapter) this.target);
                return;
            default:
                CheckoutPaymentFragment.clearCardForm((CheckoutPaymentFragment) this.target);
                return;
        }
    }
}

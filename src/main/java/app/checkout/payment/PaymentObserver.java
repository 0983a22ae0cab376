/*
 * LiveData observer for CheckoutPaymentFragment. With kind 0 it turns a PaymentStatus into user
 * feedback, and with any other kind it forwards a String to the fragment's handle3DS.
 */
package app.checkout.payment;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.BaseFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.checkout.models.PaymentStatus;
import com.elnevik.storefrontapp.ui.checkout.payment.CheckoutPaymentFragment;

public final class PaymentObserver implements Observer {
    public final int kind;
    public final CheckoutPaymentFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                PaymentStatus it = (PaymentStatus) value;
                int defaultValue = CheckoutPaymentFragment.DEFAULT_VALUE;
                // Throws if the observer was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                int mapped;
                // Maps the status to a case number: null gives -1, CONFIRMED gives 1, FAILED gives
                // 2, and any other status gives DEFAULT_VALUE. The switch acts only on 1 and 2, so
                // every other number leaves the screen unchanged.
                if (it == null) {
                    mapped = -1;
                } else {
                    mapped = it == PaymentStatus.CONFIRMED ? 1 : it == PaymentStatus.FAILED ? 2 : defaultValue;
                }
                switch(mapped) {
                    case 1:
                        baseFragment.showSnackbarResource(R.string.checkout_success, true);
                        baseFragment.onRefresh();
                        break;
                    // Example: FAILED maps to 2, so the payment_failed message is shown with false
                    // as its flag, and then the fragment's nav controller navigates up one
                    // destination.
                    case 2:
                        baseFragment.showSnackbarResource(R.string.payment_failed, false);
                        NavController navController = NavHostFragment.findNavController(baseFragment);
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                        navController.navigateUp();
                }
                return;
            default:
                CheckoutPaymentFragment.handle3DS(this.fragment, (String) value);
        }
    }

    public PaymentObserver(CheckoutPaymentFragment checkoutPaymentFragment, int kind) {
        this.kind = kind;
        this.fragment = checkoutPaymentFragment;
    }
}

/*
 * Dispatches clicks for DeliveryAddressFragment according to an int kind fixed at construction, so
 * one class can serve several views: kind 0 navigates to the address-picker destination, kind 1
 * asks the fragment to reload countries with the clicked view, and every other value submits the
 * address through the fragment's view model.
 */
package app.checkout.deliverymethod;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final DeliveryAddressFragment fragment;

    public ClickHandler(DeliveryAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeliveryAddressFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.pickAddressFragment, null, null);
                return;
            }
            case 1:
                fragment.reloadCountries(view);
                return;
            // Any kind other than 0 or 1, negative values included, lands here.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().submitAddress();
                return;
            }
        }
    }
}

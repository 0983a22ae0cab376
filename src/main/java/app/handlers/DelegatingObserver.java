/*
 * One Observer class serves eight fragments. Each constructor takes one fragment type, stores it
 * in target and fixes kind to a number from 0 to 7. onChanged switches on kind, casts target back
 * to that fragment type and casts the emitted value to the type that branch expects. Kinds 0 to 2
 * act directly: they show a dialog, refill the cart or react to a checkout status. Kinds 3 to 7
 * pass the value to a static method of the fragment's class. An observer must be attached to
 * LiveData whose values fit its kind's cast, or onChanged throws ClassCastException.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.BaseFragment;
import app.core.BaseListAdapter;
import app.home.HomeStaticContentStandardFragment;
import app.ui.GenericDialogFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.checkout.models.CheckoutStatus;
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse;
import com.elnevik.storefrontapp.ui.auth.forget_password.ForgetPasswordFragment;
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment;
import com.elnevik.storefrontapp.ui.checkout.payment.AddPaymentInvisibleFragment;
import com.elnevik.storefrontapp.ui.menu.partners.PartnersFragment;
import com.elnevik.storefrontapp.ui.trackingorder.OrderTrackingFragment;
import com.elnevik.storefrontapp.ui.userprofile.flat.MyProfileFlatFragment;
import com.elnevik.storefrontapp.ui.userprofile.standard.MyProfileStandardFragment;

import java.util.List;

public final class DelegatingObserver implements Observer {
    /**
     * Selects the branch in onChanged; each constructor sets a different value from 0 to 7, and
     * the field is final afterwards.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onChanged; the cast works only because each constructor
     * pairs one kind with exactly one fragment type.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // No case label is written for 7; kind 7 is served by the default branch.
        switch (kind) {
            case 0:
                {
                    // The emitted value is never read here, so every emission, whatever it
                    // carries, shows the check-your-email dialog again.
                    Fragment fragment = (ForgetPasswordFragment) target;
                    // The last four arguments are passed at their defaults
                    GenericDialogFragment dialog = GenericDialogFragment.Companion.newInstance(
                            fragment.getString(R.string.check_your_email), fragment.getString(R.string.check_email_message),
                            R.string.ok, null, null, false, false);
                    // The callback navigates up when the user confirms, so pressing OK leaves the
                    // forgot-password screen.
                    dialog.setListener(new DialogCallback(dialog));
                    dialog.show(fragment.getChildFragmentManager(), "GenericDialogFragment");
                    return;
                }
            case 1:
                {
                    CartFragment fragment = (CartFragment) target;
                    List list = (List) obj;
                    // Clearing before adding replaces the cart rows with the emitted list instead
                    // of appending; an empty list leaves the cart empty.
                    fragment.getCartAdapter().clearItems();
                    BaseListAdapter adapter = fragment.getCartAdapter();
                    adapter.addItems(list);
                    return;
                }
            case 2:
                {
                    AddPaymentInvisibleFragment fragment = (AddPaymentInvisibleFragment) target;
                    CheckoutStatus status = (CheckoutStatus) obj;
                    // Any status other than CONFIRMED, null included, takes the failure path: an
                    // error message, then navigateUp pops this screen.
                    if (status == CheckoutStatus.CONFIRMED) {
                        fragment.showMessage(R.string.checkout_success, true);
                        fragment.completeFlow();
                    } else {
                        fragment.showMessage(R.string.payment_failed, false);
                        NavController controller = NavHostFragment.findNavController(fragment);
                        controller.navigateUp();
                    }
                    return;
                }
            case 3:
                // Each remaining case hands the fragment and the cast value to a static method of
                // that fragment's class.
                HomeStaticContentStandardFragment.registerObservers$lambda2((HomeStaticContentStandardFragment) target, (String) obj);
                return;
            case 4:
                PartnersFragment.setupObservers$lambda5((PartnersFragment) target, (List) obj);
                return;
            case 5:
                OrderTrackingFragment.setupToolbar$lambda4((OrderTrackingFragment) target, (LastOrderResponse) obj);
                return;
            case 6:
                MyProfileFlatFragment.showUserProfile((MyProfileFlatFragment) target, (UserProfile) obj);
                return;
            default:
                MyProfileStandardFragment.showUserProfile((MyProfileStandardFragment) target, (UserProfile) obj);
                return;
        }
    }

    public DelegatingObserver(HomeStaticContentStandardFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public DelegatingObserver(ForgetPasswordFragment fragment) {
        kind = 0;
        target = fragment;
    }

    public DelegatingObserver(CartFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public DelegatingObserver(AddPaymentInvisibleFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public DelegatingObserver(PartnersFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public DelegatingObserver(OrderTrackingFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public DelegatingObserver(MyProfileFlatFragment fragment) {
        kind = 6;
        target = fragment;
    }

    public DelegatingObserver(MyProfileStandardFragment fragment) {
        kind = 7;
        target = fragment;
    }
}

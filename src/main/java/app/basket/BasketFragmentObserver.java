/*
 * Routes values from basket LiveData streams to the fragment, with kind, fixed at construction,
 * choosing the branch on every onChanged call. Kind 0 shows a price string, 1 and 2 open the phone
 * and email login screens, 3 opens checkout, 4 shows the refresh-cart dialog and any other kind
 * sets the loading state. Each instance holds only the kind and the fragment, so one object is
 * created per stream with the matching kind.
 */
package app.basket;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.GenericDialogFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.basket.BasketFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// One observer type for several basket LiveData streams; kind selects the handler.
public final class BasketFragmentObserver implements Observer {

    /**
     * Values 0 to 4 pick a branch; every other value falls through to the loading handler.
     */
    public final int kind;
    public final BasketFragment fragment;

    @Override
    public final void onChanged(Object p1)
    {
        // p1 is cast inside each branch, so a stream wired with the wrong kind fails with
        // ClassCastException at that cast.
        switch (kind) {

            case 0:
                fragment.showTotalPrice((String) p1);
                return;

            case 1: {
                    BasketFragment this$0 = fragment;
                    // The Boolean is cast but not examined, so every emission, false included,
                    // triggers this navigation.
                    Boolean shouldLogin = (Boolean) p1;
                    int i = BasketFragment.INITIAL_TAB;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Objects.requireNonNull(BasketFragmentDirections.Companion);
                    BasketFragmentDirections.ActionBasketFragmentToLoginByPhoneNumberFragment action =
                    new BasketFragmentDirections.ActionBasketFragmentToLoginByPhoneNumberFragment(false);
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    nc.navigate(action);
                }

                return;

            case 2: {

                    BasketFragment this$0 = fragment;
                    Boolean shouldLogin = (Boolean) p1;
                    int i = BasketFragment.INITIAL_TAB;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Objects.requireNonNull(BasketFragmentDirections.Companion);
                    BasketFragmentDirections.ActionBasketFragmentToLoginByEmailFragment action =
                    new BasketFragmentDirections.ActionBasketFragmentToLoginByEmailFragment(true);
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    nc.navigate(action);
                }

                return;

            case 3:
                {
                    BasketFragment this$0 = fragment;
                    Boolean shouldCheckout = (Boolean) p1;
                    int i = BasketFragment.INITIAL_TAB;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Objects.requireNonNull(BasketFragmentDirections.Companion);
                    NavController nc = NavHostFragment.findNavController(this$0);
                    Intrinsics.checkNotNullExpressionValue(nc, "NavHostFragment.findNavController(this)");
                    // Navigates by action id with an empty Bundle and no NavOptions, so checkout
                    // receives no arguments.
                    nc.navigate(R.id.action_basketFragment_to_checkoutFragment, new Bundle(), null);
                }

                return;

            case 4:
                {
                    BasketFragment this$0 = fragment;
                    Boolean emptyCart = (Boolean) p1;
                    int i = BasketFragment.INITIAL_TAB;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Only the text (in the title slot) and the OK label are supplied; the other
                    // arguments take newInstance's defaults.
                    GenericDialogFragment nf = GenericDialogFragment.Companion.newInstance(this$0.getString(R.string.refresh_cart_message), null, R.string.ok, null, null, false, false);
                    // The listener keeps this$0 so a positive press can reach the basket view
                    // model.
                    nf.setListener(new BasketDialogListener(this$0));
                    // Shown on the child fragment manager, so the dialog belongs to the basket
                    // fragment; the tag names it there.
                    nf.show(this$0.getChildFragmentManager(), "GenericDialogFragment");
                }

                return;

            default:
                // Reached by any kind outside 0 to 4; p1 must then be a Boolean.
                fragment.setLoading((Boolean) p1);
        }
    }

    public BasketFragmentObserver(BasketFragment p1, int p2)
    {
        kind = p2;
        fragment = p1;
    }



}

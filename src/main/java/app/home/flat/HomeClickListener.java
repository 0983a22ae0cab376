/*
 * Routes clicks from several HomeFragment views through one listener type, choosing the behaviour
 * by the kind number. Kind 0 opens the branch picker sheet, kind 1 opens order tracking with the
 * last order response, kind 2 opens the side menu, and any other kind asks the view model to
 * reload its collections. Both navigation branches first look up the current destination and do
 * not navigate when it lacks the needed action.
 */
package app.home.flat;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.store2.MenuBranchesBottomSheetFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passing true here differs from the observer's automatic opening, which passes
                // false; the fragment becomes the sheet's listener.
                MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(true);
                sheet.setListener(fragment);
                sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // The response is read from the view model at click time, so the arguments carry
                // whatever it holds at that moment under the key "lastOrderResponse".
                bundle.putParcelable("lastOrderResponse", fragment.getViewModel().getLastOrderResponseData());
                NavController controller = NavHostFragment.findNavController(fragment);
                // Throws when the controller is null, before any navigation is attempted.
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                NavDestination destination = controller.getCurrentDestination();
                // Navigate only when the current destination still offers this action
                if (destination != null && destination.getAction(R.id.action_homeFragment_to_orderTrackingFragment) != null) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    navController.navigate(R.id.action_homeFragment_to_orderTrackingFragment, bundle, null);
                }
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                NavDestination destination = controller.getCurrentDestination();
                // Navigate only when the current destination still offers this action
                if (destination != null && destination.getAction(R.id.action_homeFragment_to_sideMenuFragment) != null) {
                    // Unlike the order branch, this reuses the controller already looked up and
                    // passes no arguments.
                    controller.navigate(R.id.action_homeFragment_to_sideMenuFragment, null, null);
                }
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag false here contrasts with the true passed when the observer's kind 0
                // reloads after a reset.
                fragment.getViewModel().refreshCollections(false);
                return;
            }
        }
    }

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

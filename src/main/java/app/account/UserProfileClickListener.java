/*
 * Handles clicks for the profile screen's buttons, with the kind code fixed at construction
 * choosing the action. Code 0 opens a logout dialog, 1 opens the branches bottom sheet with the
 * fragment as its listener, 2 delegates to the fragment, and 3 opens order history. Any other code
 * opens the side menu, but only when the current destination allows it. Both sheets are shown on
 * the fragment's child fragment manager, so they are tied to this fragment rather than the
 * activity.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.store2.MenuBranchesBottomSheetFragment;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, int code) {
        this.kind = code;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UserProfileFragment userProfileFragment = this.fragment;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                // The callback set here is UserProfileRefreshAction, which starts a logout
                // coroutine in the profile view model's scope.
                logoutDialogFragment.setOnLogoutClickListener(new UserProfileRefreshAction(userProfileFragment));
                logoutDialogFragment.show(userProfileFragment.getChildFragmentManager(), null);
                return;
            }
            case 1: {
                UserProfileFragment userProfileFragment = this.fragment;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                MenuBranchesBottomSheetFragment newInstance = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
                newInstance.setListener(userProfileFragment);
                // The tag lets the sheet be looked up again by this name in the child fragment
                // manager.
                newInstance.show(userProfileFragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                return;
            }
            case 2:
                this.fragment.navigateToMyProfile(view);
                return;
            case 3: {
                UserProfileFragment userProfileFragment = this.fragment;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                Objects.requireNonNull(UserProfileFragmentDirections.Companion);
                NavController controller = NavHostFragment.findNavController(userProfileFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // Navigates by action id with an empty bundle and default options. Unlike the
                // default branch, there is no check that the current destination defines this
                // action, and Navigation throws IllegalArgumentException when it does not.
                controller.navigate(R.id.action_userProfileFragment_to_ordersHistoryFragment, new Bundle(), null);
                return;
            }
            default: {
                UserProfileFragment userProfileFragment = this.fragment;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                Objects.requireNonNull(UserProfileFragmentDirections.Companion);
                NavController controller = NavHostFragment.findNavController(userProfileFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                NavDestination destination = controller.getCurrentDestination();
                // Navigate only when the current destination still offers this action
                if (destination != null && destination.getAction(R.id.action_userProfileFragment_to_sideMenuFragment) != null) {
                    // When the check fails, the click does nothing. One example is a second tap
                    // arriving after the first has already left the profile screen.
                    controller.navigate(R.id.action_userProfileFragment_to_sideMenuFragment, new Bundle(), null);
                }
                return;
            }
        }
    }
}

/*
 * Reacts to profile live data for one fragment, with the kind code choosing the reaction. Codes 0
 * and 1 send the user to phone or email login, 2 passes a UserProfile to showProfile, and 3 stores
 * the current store mode. Any other code restarts at the splash screen. The navigation branches
 * cast the Boolean payload but never read it, so any posted value triggers the navigation.
 */
package app.account;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.di.CollectionDirections;
import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.data.store.models.StoreMode;
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserProfileObserver implements Observer {
    public final int kind;
    public final UserProfileFragment fragment;

    public UserProfileObserver(UserProfileFragment userProfileFragment, int code) {
        this.kind = code;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                UserProfileFragment userProfileFragment = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // The NavOptions arguments, in order, are: no single-top and no state restore; pop
                // back to the home destination without removing it, and without saving state; and
                // -1 for all four animation ids, so no custom animations play.
                NavOptions navOptions = new NavOptions(false, false, R.id.homeFragment, false, false, -1, -1, -1, -1);
                Objects.requireNonNull(UserProfileFragmentDirections.Companion);
                // The false flag reaches the login screen through getArguments. Navigate receives
                // that bundle, not the directions object.
                UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByPhoneNumberFragment actionUserProfileFragmentToLoginByPhoneNumberFragment = new UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByPhoneNumberFragment(false);
                NavController controller = NavHostFragment.findNavController(userProfileFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.action_userProfileFragment_to_loginByPhoneNumberFragment, actionUserProfileFragmentToLoginByPhoneNumberFragment.getArguments(), navOptions);
                return;
            }
            case 1: {
                UserProfileFragment userProfileFragment = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // Uses the same back-stack handling as the phone branch, but pops to the standard
                // collections home instead of the main home destination.
                NavOptions navOptions = new NavOptions(false, false, R.id.homeCollectionsStandardFragment, false, false, -1, -1, -1, -1);
                Objects.requireNonNull(UserProfileFragmentDirections.Companion);
                UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByEmailFragment actionUserProfileFragmentToLoginByEmailFragment = new UserProfileFragmentDirections.ActionUserProfileFragmentToLoginByEmailFragment(false);
                NavController controller = NavHostFragment.findNavController(userProfileFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.action_userProfileFragment_to_loginByEmailFragment, actionUserProfileFragmentToLoginByEmailFragment.getArguments(), navOptions);
                return;
            }
            case 2:
                // The cast throws ClassCastException if the observed value has another type. A
                // null value passes the cast and reaches the fragment as null.
                this.fragment.showProfile((UserProfile) obj);
                return;
            case 3:
                this.fragment.setCurrentStoreMode((StoreMode) obj);
                return;
            default: {
                UserProfileFragment userProfileFragment = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                NavController controller = NavHostFragment.findNavController(userProfileFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                Objects.requireNonNull(UserProfileFragmentDirections.Companion);
                Objects.requireNonNull(CollectionDirections.Companion);
                // The requireNonNull calls only check that both directions companions exist. The
                // navigation itself uses the raw action id with an empty bundle and default
                // options.
                controller.navigate(R.id.action_global_splashFragment, new Bundle(), null);
                return;
            }
        }
    }
}

/*
 * Observer for SplashFragment with two roles, chosen by kind and fixed at construction together
 * with the fragment. Kind 0 receives a StoreMode and navigates from the splash screen to one of
 * two home destinations. Any other kind reacts to an emission by calling onSavedState(null) on the
 * fragment.
 */
package app.startup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.BaseFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.store.models.StoreMode;
import com.elnevik.storefrontapp.ui.splash.SplashFragment;

public final class SplashFragmentObserver implements Observer {
    /**
     * 0 selects the navigation branch; every other value selects the locale branch.
     */
    public final int kind;
    public final SplashFragment fragment;

    public SplashFragmentObserver(SplashFragment splashFragment, int kind) {
        this.kind = kind;
        this.fragment = splashFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    SplashFragment splashFragment = this.fragment;
                    StoreMode mode = (StoreMode) obj;
                    NavController navController;
                    int destination;
                    // Only STANDARD goes to the collections home; null and every other mode go to
                    // the default home.
                    if (mode == StoreMode.STANDARD) {
                        navController = NavHostFragment.findNavController(splashFragment);
                        destination = R.id.action_splashFragment_to_homeCollectionsStandardFragment;
                    } else {
                        navController = NavHostFragment.findNavController(splashFragment);
                        destination = R.id.action_splashFragment_to_HomeFragment;
                    }
                    // Both branches look up the controller the same way and differ only in the
                    // action id; navigate gets no arguments and no options.
                    navController.navigate(destination, null, null);
                    return;
                }
            default:
                {
                    BaseFragment baseFragment = this.fragment;
                    // The emitted language code is not passed on: the activity switches to the
                    // other of its two locales (AppActivity.restoreState).
                    baseFragment.onSavedState(null);
                    return;
                }
        }
    }
}

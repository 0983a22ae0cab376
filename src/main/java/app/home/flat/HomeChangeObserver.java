/*
 * One Observer type serves several HomeFragment LiveData streams, chosen by the kind number given
 * at construction. onChanged casts the delivered value to the type that kind expects and hands it
 * to the fragment, its view model or a bottom sheet. Kind 0 resets the view model and reloads its
 * collections, and kind 4 opens the branch picker. Kinds 1 to 3 and 5 forward to static fragment
 * helpers, and every other kind goes to onStateChanged.
 */
package app.home.flat;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.store2.MenuBranchesBottomSheetFragment;

import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeChangeObserver implements Observer {
    /**
     * Picks the branch in onChanged. It must match the type the observed LiveData emits, because
     * each case casts the value and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                Boolean value = (Boolean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clears the view model data first, then asks for the collections again with the
                // flag true; the click listener's default case passes false instead.
                fragment.getViewModel().resetData();
                fragment.getViewModel().refreshCollections(true);
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        Boolean refresh = (Boolean) handle.get("REFRESH");
                    }
                }
                return;
            }
            case 1:
                HomeFragment.showUnavailable(this.fragment, (Boolean) o);
                return;
            case 2:
                HomeFragment.showRefresh(this.fragment, (Boolean) o);
                return;
            case 3:
                HomeFragment.showOrders(this.fragment, (GenericResponse) o);
                return;
            case 4: {
                HomeFragment fragment = this.fragment;
                Boolean value = (Boolean) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet is created with false, while the click listener opens the same sheet
                // with true. The fragment receives the sheet's callbacks, and the tag names the
                // sheet in the child fragment manager.
                MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
                sheet.setListener(fragment);
                sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                return;
            }
            case 5:
                HomeFragment.showEmpty(this.fragment, (Boolean) o);
                return;
            default:
                HomeFragment.onStateChanged(this.fragment, (Boolean) o);
                return;
        }
    }

    public HomeChangeObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                // The only branch is default, so the fragment is stored whatever kind is passed.
                this.fragment = fragment;
        }
    }
}

/*
 * Observer for the side menu, bound to one fragment and one kind number that picks the branch in
 * onChanged. Kinds 0 and 2 reload the menu adapter and the parent collections adapter, and kind 1
 * navigates to a static page. Kind 3 passes a store mode, and every other kind passes a Boolean,
 * to the fragment's companion helpers.
 */
package app.menu;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.BaseListAdapter;
import com.elnevik.storefrontapp.data.store.models.StoreMode;
import com.elnevik.storefrontapp.ui.menu.SideMenuFragment;

import java.util.List;
import java.util.Objects;

/**
 * Observer for the side menu's data updates; the kind selects which update it handles.
 */
public final class SideMenuObserver implements Observer {
    public final int observerKind;
    public final SideMenuFragment fragment;

    public SideMenuObserver(SideMenuFragment sideMenuFragment, int i) {
        this.observerKind = i;
        this.fragment = sideMenuFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast in each branch must match what the observed source emits for that kind; a
        // mismatch throws ClassCastException.
        switch (this.observerKind) {
            case 0: {
                SideMenuFragment sideMenuFragment = this.fragment;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                sideMenuFragment.getAdapter().refreshItems();
                BaseListAdapter adapter = sideMenuFragment.getAdapter();
                // A null list throws NullPointerException here, after refreshItems has already
                // run.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.setItems(list);
                return;
            }
            case 1: {
                SideMenuFragment sideMenuFragment = this.fragment;
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                Objects.requireNonNull(SideMenuDirections.Companion);
                // The emitted string becomes the second argument of the static page action, and
                // the first argument is passed as null.
                SideMenuDirections.ActionSideMenuFragmentToStaticPageFragment action = new SideMenuDirections.ActionSideMenuFragmentToStaticPageFragment(null, value);
                // Finds the NavController hosting this fragment. Navigation happens at once for
                // each emitted value.
                NavController controller = NavHostFragment.findNavController(sideMenuFragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(action);
                return;
            }
            case 2: {
                SideMenuFragment sideMenuFragment = this.fragment;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                sideMenuFragment.getParentCollectionsAdapter().refreshItems();
                // A null list leaves the adapter as refreshItems left it instead of throwing.
                if (list != null) {
                    sideMenuFragment.getParentCollectionsAdapter().setItems(list);
                }
                return;
            }
            case 3:
                SideMenuFragment.Companion.updateParentCollectionsVisibility(this.fragment, (StoreMode) obj);
                return;
            // Every kind other than 0 to 3 lands here, including negative ones.
            default:
                SideMenuFragment.Companion.updateLanguagesVisibility(this.fragment, (Boolean) obj);
                return;
        }
    }
}

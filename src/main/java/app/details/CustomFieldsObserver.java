/*
 * One Observer class serves three LiveData streams of CustomFieldsFragment, chosen by the kind
 * given at construction: 0 stores a list of options in the current navigation entry's saved state,
 * 1 binds a field pair, and any other kind updates title selection. The value is cast to the type
 * its kind expects, so wiring an observer to the wrong stream throws ClassCastException.
 */
package app.details;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;

import java.util.List;

import kotlin.Pair;

public final class CustomFieldsObserver implements Observer {
    public final int kind;
    public final CustomFieldsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                {
                    CustomFieldsFragment fragment = this.fragment;
                    List optionList = (List) value;
                    NavController controller = NavHostFragment.findNavController(fragment);
                    NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                    // With no current back-stack entry the list is dropped without error.
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("RESULT", optionList);
                        }
                    }
                    break;
                }
            case 1:
                CustomFieldsFragment.bindCustomFields(this.fragment, (Pair) value);
                break;
            default:
                CustomFieldsFragment.updateTitleSelection(this.fragment, (List) value);
                break;
        }
    }

    public CustomFieldsObserver(CustomFieldsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

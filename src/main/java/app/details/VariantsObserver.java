/*
 * One lifecycle observer class serves four roles for a VariantsFragment, chosen by the kind fixed
 * at construction. Kind 0 clears the variant selection, 1 pushes variant options into the
 * fragment, and 2 pushes selected options. Any other kind hands a Product back through navigation
 * saved state. Each observed stream needs its own instance built with the matching kind.
 */
package app.details;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.ui.details.VariantsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VariantsObserver implements Observer {
    public final int kind;
    public final VariantsFragment fragment;


    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value to what that kind expects; if a source's values do not match
        // its kind, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                resetSelection(fragment, (kotlin.Pair) obj);
                return;
            case 1:
                VariantsFragment.setVariantOptions(fragment, (List) obj);
                return;
            case 2:
                VariantsFragment.setSelectedOptions(fragment, (List) obj);
                return;
            default:
                returnProduct(fragment, (Product) obj);
                return;
        }
    }

    private static final void resetSelection(VariantsFragment fragment, kotlin.Pair value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any non-null pair clears the selection without reading the pair's contents; a null value
        // is ignored.
        if (value != null) {
            fragment.getViewModel().selectVariant(null, null);
        }
    }

    public VariantsObserver(VariantsFragment fragment, int aKind) {
        this.kind = aKind;
        this.fragment = fragment;
    }

    // hands the chosen product back through the back stack entry's saved state
    private static final void returnProduct(VariantsFragment fragment, Product product) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The product is written to the current entry under the key PRODUCT; if there is no
        // current entry or saved-state handle, nothing is stored.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("PRODUCT", product);
            }
        }
    }
}

/*
 * One click listener class serves four controls of DetailsFragment, selected by the kind passed to
 * the constructor: 0 increments and 1 decrements the quantity in the details view model, 2
 * navigates up, and any other kind starts adding the product to the cart. The fragment's view
 * model is fetched on each click.
 */
package app.details;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.details.DetailsFragment;

public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    DetailsFragment fragment = this.fragment;
                    fragment.getViewModel().incrementQuantity();
                    break;
                }
            case 1:
                {
                    DetailsFragment fragment = this.fragment;
                    fragment.getViewModel().decrementQuantity();
                    break;
                }
            case 2:
                {
                    DetailsFragment fragment = this.fragment;
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigateUp();
                    break;
                }
            default:
                {
                    DetailsFragment fragment = this.fragment;
                    DetailsViewModel viewModel = fragment.getViewModel();
                    // The add-to-cart work runs as a coroutine in viewModelScope with an empty
                    // context and default start, so the click returns at once and the work is
                    // cancelled when the view model is cleared, not when the view goes away.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToCartCoroutine(viewModel, null));
                    break;
                }
        }
    }

    public DetailsClickListener(DetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

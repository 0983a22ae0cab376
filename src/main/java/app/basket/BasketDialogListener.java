package app.basket;

import app.ui.GenericDialogFragment;

import com.elnevik.storefrontapp.ui.basket.BasketFragment;

import coroutines.CoroutineBuilders;

import internal.Intrinsics;

import java.util.Objects;

import viewmodel.ViewModelScopes;

// Handles the refresh-cart dialog buttons shown from the basket screen.
public final class BasketDialogListener implements GenericDialogFragment.DialogListener {

    public final BasketFragment fragment;

    @Override 
    public void onNegative()
    {
       // Cancelling the dialog does nothing to the cart.
       Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onPositive()
    {
        BasketFragment fragment = this.fragment;
        int i = BasketFragment.initialTab;
        BasketViewModel basketViewModel = fragment.getBasketViewModel();
        Objects.requireNonNull(basketViewModel);
        // The refresh runs in the view model's scope, so it ends when that view model is cleared,
        // not when the dialog closes.
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(basketViewModel), null, null, new RefreshCartTask(basketViewModel, null), 3, null);
    }

    public BasketDialogListener(BasketFragment p1)
    {
        fragment = p1;
    }


}

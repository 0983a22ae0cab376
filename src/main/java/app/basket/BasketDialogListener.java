/*
 * Reacts to the refresh-cart dialog: the positive button starts a RefreshCartTask coroutine in the
 * basket view model's scope, while the negative button does nothing beyond a null check.
 */
package app.basket;

import app.ui.GenericDialogFragment;

import com.elnevik.storefrontapp.ui.basket.BasketFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

// Handles the refresh-cart dialog buttons shown from the basket screen.
public final class BasketDialogListener implements GenericDialogFragment.DialogListener {

    public final BasketFragment fragment;

    @Override 
    public void onNegative()
    {
       Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onPositive()
    {
        BasketFragment fragment = this.fragment;
        int i = BasketFragment.INITIAL_TAB;
        BasketViewModel basketViewModel = fragment.getBasketViewModel();
        Objects.requireNonNull(basketViewModel);
        // Launching in viewModelScope ties the refresh to the view model's lifetime, so it keeps
        // running after the dialog closes and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(basketViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCartTask(basketViewModel, null));
    }

    public BasketDialogListener(BasketFragment p1)
    {
        fragment = p1;
    }


}

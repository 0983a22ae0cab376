/*
 * Exposes the cart contents and starts quantity changes. The constructor derives cartItems from
 * the basket repository's observeCart stream through switchMap and CartResponseMapper, so each
 * response replaces the list. removeFromCart and updateCartItem each launch a CartUpdateAction
 * coroutine on the view model scope, which is cancelled when the view model is cleared.
 */
package cart.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.elnevik.storefrontapp.data.basket.models.CartItem;

import java.util.List;

import app.core.AppContextWrapper;
import app.core.BaseViewModel;

import app.basket2.BasketRepository;
import app.store.StoreDataSource;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class CartViewModel extends BaseViewModel {
    // Package-private so CartUpdateAction (same package) can reach them.
    final BasketRepository basketDataSource;
    final StoreDataSource storeDataSource;
    private final LiveData<List<CartItem>> cartItems;

    public CartViewModel(AppContextWrapper ctx, BasketRepository basketDataSource, StoreDataSource storeDataSource) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(basketDataSource, "basketDataSource");
        Intrinsics.checkNotNullParameter(storeDataSource, "storeDataSource");
        this.basketDataSource = basketDataSource;
        this.storeDataSource = storeDataSource;
        // switchMap pulls from observeCart only while cartItems has an active observer, so
        // cartItems.getValue can be null before anything observes it.
        this.cartItems = Transformations.switchMap(basketDataSource.observeCart(), new CartResponseMapper<>());
    }

    /**
     * Static accessors returning the repository fields, for code that holds the view model as an
     * argument.
     */
    public static final BasketRepository access$getBasketDataSource$p(CartViewModel viewModel) {
        return viewModel.basketDataSource;
    }

    public static final StoreDataSource access$getStoreDataSource$p(CartViewModel viewModel) {
        return viewModel.storeDataSource;
    }

    public final LiveData<List<CartItem>> getCartItems() {
        return cartItems;
    }

    public final void removeFromCart(CartItem cartItem) {
        Integer number = cartItem.getQuantity();
        if (number != null) {
            number.intValue();
        }
        List<CartItem> items = cartItems.getValue();
        if (items != null) {
            items.indexOf(cartItem);
        }
        String itemKey = cartItem.getKey();
        // Passes the item key and -1 to CartUpdateAction, mirroring the +1 in updateCartItem;
        // launch returns at once and the change runs later on the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartUpdateAction(this,
                itemKey, -1, null));
    }

    /**
     * Launches an update with a quantity change of +1 for the item key on the view model scope.
     */
    public final void updateCartItem(CartItem cartItem) {
        String itemKey = cartItem.getKey();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartUpdateAction(this,
                itemKey, 1, null));
    }
}

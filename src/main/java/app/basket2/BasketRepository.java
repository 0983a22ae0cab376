/*
 * Declares the basket data contract shared by the combined repository and by the remote and local
 * sources, which are all registered under this type. Every method except observeCart is a Kotlin
 * suspend function seen from Java: it takes a Continuation and returns either its result or the
 * suspension marker. Request-style calls yield a RepoResponse wrapping a GenericResponse of
 * CartResponse, and cart persistence calls complete with Unit.
 */
package app.basket2;

import androidx.lifecycle.LiveData;

import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest;
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest;
import com.elnevik.storefrontapp.data.basket.models.CartResponse;
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.remote.RepoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BasketRepository {
    Object addToCart(AddToCartRequest request, Continuation<? super RepoResponse<GenericResponse<CartResponse>>> continuation);

    Object clearCart(Continuation<? super Unit> continuation);

    Object fetchCartItem(Integer id, Continuation<? super RepoResponse<GenericResponse<CartResponse>>> continuation);

    Object getCart(String id, Continuation<? super RepoResponse<GenericResponse<CartResponse>>> continuation);

    Object getCartItemId(Integer id, Continuation<? super String> continuation);

    /**
     * Not suspending: it hands back a LiveData to observe rather than a one-shot value.
     */
    LiveData<CartResponse> observeCart();

    Object refreshCart(RefreshCartRequest request, Continuation<? super RepoResponse<GenericResponse<CartResponse>>> continuation);

    Object removeFromCart(Integer id, Continuation<? super Unit> continuation);

    Object saveCart(CartResponse cart, Continuation<? super Unit> continuation);

    Object updateCartItem(String id, Integer count, Continuation<? super Unit> continuation);

    Object updateQuantity(AddQuantityRequest request, Continuation<? super RepoResponse<GenericResponse<CartResponse>>> continuation);
}

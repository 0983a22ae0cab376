/*
 * Declares the basket's server operations, which return a RepoResponse carrying the resulting
 * cart. It also declares local operations that save, clear or remove cart data and return nothing.
 */
package app.basket2

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Basket data operations as suspend functions (BasketRepository.java declares the same members as
 * seen from Java, with a trailing Continuation).
 */
interface BasketRepository {
    /**
     * addToCart, refreshCart and updateQuantity all return the whole cart in their body rather
     * than only the changed item.
     */
    suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>>

    suspend fun clearCart()

    suspend fun fetchCartItem(id: Int?): RepoResponse<GenericResponse<CartResponse>>

    suspend fun getCart(id: String): RepoResponse<GenericResponse<CartResponse>>

    /**
     * Maps an Int? token to a String? id, while getCart needs a non-null String, so a null result
     * must be checked first.
     */
    suspend fun getCartItemId(cartToken: Int?): String?

    /**
     * Unlike the other methods this is not suspending; callers observe cart changes through the
     * returned LiveData.
     */
    fun observeCart(): LiveData<CartResponse>

    suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>>

    suspend fun removeFromCart(id: Int?)

    /**
     * Takes a non-null cart; emptying the cart goes through clearCart.
     */
    suspend fun saveCart(cart: CartResponse)

    /**
     * The item is addressed by a String id here, while fetchCartItem and removeFromCart take an
     * Integer id.
     */
    suspend fun updateCartItem(id: String?, count: Int?)

    suspend fun updateQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>>
}

/*
 * Implements the basket repository by calling a remote API. Each implemented suspend method passes
 * its argument to one endpoint call and wraps the result with RepoResponse.create. If the call
 * throws an Exception, it is caught and wrapped through the exception overload of
 * RepoResponse.create instead of being thrown. Callers therefore get either outcome in the same
 * return type.
 */
package app.basket2

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The class holds no state of its own besides endpoints, so concurrent calls share only that
 * object.
 */
class BasketRemoteDataSource constructor(private val endpoints: ApiEndpoints) : BasketRepository {
    override suspend fun addToCart(request: AddToCartRequest) : RepoResponse<GenericResponse<CartResponse>> {
        // The catch covers any Exception from the call, including CancellationException, so each
        // one becomes a RepoResponse value rather than a thrown error.
        return try {
            RepoResponse.create(endpoints.addToCart(request))
        }catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun removeFromCart(itemId: Int?) {
        TODO()
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>>{
        return try {
            RepoResponse.create(endpoints.getCart(cartId))
        }catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun clearCart() {
        TODO()
    }

    override suspend fun fetchCartItem(itemId: Int?) : RepoResponse<GenericResponse<CartResponse>> {
        return   try {
            // Sends the initializeCart request, which takes no arguments here, and wraps the
            // response the same way as the other calls.
            RepoResponse.create(endpoints.initializeCart())
        }catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getCartItemId(itemId: Int?) : String? {
        TODO()
    }

    override suspend fun updateCartItem(cartId: String?, itemId: Int?) {
        TODO()
    }

    override suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            RepoResponse.create(endpoints.refreshCart(request))
        }catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun updateQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>> {
        return try {
            // The AddQuantityRequest is passed unchanged to the addCartsQuantity endpoint.
            RepoResponse.create(endpoints.addCartsQuantity(request))
        }catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override fun observeCart(): LiveData<CartResponse> {
        TODO()
    }

    override suspend fun saveCart(response: CartResponse) {
        TODO()
    }
}

/*
 * Wraps a remote and a local BasketRepository behind the same interface and keeps the current cart
 * in a LiveData that observers read. Remote calls such as getCart, addToCart, updateQuantity and
 * refreshCart run on the IO dispatcher and, on success, post the returned cart. The local source
 * only stores the cart id per branch, which fetchCartItem writes and getCartItemId reads.
 */
package app.basket2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketRepository2(
    private val remoteDataSource: BasketRepository,
    private val localDataSource: BasketRepository
) : BasketRepository {

    /**
     * Holds the last posted cart, and null means no cart. postValue lets methods on IO threads
     * update it.
     */
    private val onCart = MutableLiveData<CartResponse>()

    override fun observeCart(): LiveData<CartResponse> = onCart

    /**
     * clearCart and saveCart change only the observed value and leave local storage untouched.
     */
    override suspend fun clearCart() = onCart
        .postValue(null)

    override suspend fun saveCart(response: CartResponse) = onCart
        .postValue(response)

    override suspend fun getCartItemId(branchId: Int?): String? = withContext(Dispatchers.IO) {
        localDataSource.getCartItemId(branchId)
    }


    override suspend fun updateCartItem(id: String?, branchId: Int?) = withContext(Dispatchers.IO) {
        localDataSource.updateCartItem(id, branchId)
    }

    /**
     * The null is posted in a child coroutine on Main. withContext waits for that child, so the
     * observer reset and the local removal both finish before the caller resumes.
     */
    override suspend fun removeFromCart(branchId: Int?) = withContext(Dispatchers.IO) {
        launch(Dispatchers.Main) {
            onCart.postValue(null)
        }

        localDataSource.removeFromCart(branchId)
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>> = withContext(Dispatchers.IO) {
        val cartResponse = remoteDataSource.getCart(cartId)

        // Only a RepoSuccessResponse updates observers. Any other response is returned unchanged,
        // and the last posted cart stays.
        if (cartResponse is RepoSuccessResponse)
            onCart.postValue(cartResponse.body.data)

        cartResponse
    }

    /**
     * Unlike the other remote calls, success here posts nothing to observers. Only the cart id is
     * saved through updateCartItem.
     */
    override suspend fun fetchCartItem(branchId: Int?): RepoResponse<GenericResponse<CartResponse>> = withContext(Dispatchers.IO) {
        val cartResponse = remoteDataSource.fetchCartItem(branchId)

        // Store the id of the newly created cart for this branch
        if (cartResponse is RepoSuccessResponse) {
            val cartId = cartResponse.body.data.id
            updateCartItem(cartId, branchId)
        }

        cartResponse
    }

    override suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>> = withContext(Dispatchers.IO) {
        val cartResponse = remoteDataSource.addToCart(request)

        if (cartResponse is RepoSuccessResponse)
            onCart.postValue(cartResponse.body.data)

        cartResponse
    }

    override suspend fun updateQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>> = withContext(Dispatchers.IO) {
        val cartResponse = remoteDataSource.updateQuantity(request)

        if (cartResponse is RepoSuccessResponse)
            onCart.postValue(cartResponse.body.data)

        cartResponse
    }

    override suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>> = withContext(Dispatchers.IO) {
        val cartResponse = remoteDataSource.refreshCart(request)

        if (cartResponse is RepoSuccessResponse)
            onCart.postValue(cartResponse.body.data)

        cartResponse
    }
}

package cart.ui

import com.makane.do5nasa.R
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

//region CART
class CartUpdateAction(
    private val updateQnt: CartViewModel,
    private val itemKey: String,
    private val quantity: Int,
) {

    suspend fun execute() {
        // Without a cart id for the current store there is nothing to update, so show the general
        // error and return before loading starts.
        val cartId = updateQnt.basketDataSource.getCartItemId(updateQnt.storeDataSource.getStoreId()) ?: run {
            updateQnt.toastResId.value = R.string.error_general
            return
        }

        updateQnt.showLoading()

        val request = AddQuantityRequest(
            cartItemId = cartId,
            productId = itemKey,
            quantity = quantity
        )

        // Only success resets state; errors go to handleError instead.
        when (val result = updateQnt.basketDataSource.updateQuantity(request)) {
            is RepoSuccessResponse<*> -> updateQnt.resetState()
            is RepoErrorResponse      -> updateQnt.handleError(result.error, true)
        }
    }
}
//endregion

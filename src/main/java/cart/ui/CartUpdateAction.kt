package cart.ui

import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

//region CART
/**
 * Launched as a coroutine block by CartViewModel; the last argument is the completion its callers
 * pass in (always null), the launched coroutine supplies its own.
 */
class CartUpdateAction(
    private val updateQnt: CartViewModel,
    private val itemKey: String?,
    private val quantity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Without a cart id for the current store there is nothing to update, so show the general
        // error and return before loading starts.
        val cartId = updateQnt.basketDataSource.getCartItemId(updateQnt.storeDataSource.getStoreId()) ?: run {
            updateQnt.toastRid.value = R.string.error_general
            return
        }

        updateQnt.showLoading()

        val request = AddQuantityRequest(
            cartId = cartId,
            itemKey = itemKey,
            quantity = quantity
        )

        // Success (or an empty answer) resets state; errors go to handleError instead.
        when (val result = updateQnt.basketDataSource.updateQuantity(request)) {
            is RepoSuccessResponse<*> -> updateQnt.resetState()
            is RepoErrorResponse<*>   -> updateQnt.handleError(result.error, true)
            else                      -> updateQnt.resetState()
        }
    }
}
//endregion

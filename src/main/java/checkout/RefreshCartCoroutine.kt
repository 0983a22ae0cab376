/*
 * Re-checks the cart for the current store. No cart ID or an empty cart marks checkout done, a
 * non-empty cart moves on to shipping rates, and a failed request goes to handleError.
 */
package checkout

import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun CheckoutViewModel.refreshCart() {
    showLoadingDefault()
    val cartToken = storeDataSource.getStoreId()
    val cartID = basketDataSource.getCartItemId(cartToken = cartToken)
    // A null cart ID marks checkout done and skips the refresh request below.
    if (cartID == null) {
        resetState()
        onDoneMutable.value = true
        return
    }
    val response = basketDataSource.refreshCart(request = RefreshCartRequest(cartId = cartID))
    if (response is RepoSuccessResponse) {
        resetState()
        val cartResponse = response.body.data
        // A missing cart body counts as zero items, so it also ends checkout.
        val itemCount = cartResponse?.itemCount ?: 0
        if (itemCount <= 0) { // if empty
            onDoneMutable.value = true
        } else {
            requestShippingRate()
        }
        return
    }
    // Any other response type falls through without calling resetState.
    if (response is RepoErrorResponse) {
        handleError(response.error, true)
        return
    }
}

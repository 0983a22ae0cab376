/*
 * Fetches the current product again by its pk and, on success, stores it on the view model,
 * carries over the chosen quantity and publishes both through `_onUpdateQuantity` and
 * `_onProduct`; errors are passed to `handleError` as a toast.
 */
package app.details

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun DetailsViewModel.getProductById() {
    showLoading()
    // A null product or pk gives a null response, which falls to the empty else branch.
    val response = product?.pk?.let { productDataSource.getProductById(it.toInt()) }
    when (response) {
        is RepoSuccessResponse -> {
            val product = response.body.data

            if (product != null) {
                this.product = product
                // The pk is kept only for products with no variants; any variant sets it to null.
                pk = if (this.product?.variants.isNullOrEmpty()) this.product?.pk else null
                this.product?.userQuantity = quantity
                _onUpdateQuantity.value = quantity
                _onProduct.value = product
                resetState()
            }
        }
        is RepoErrorResponse -> {
            handleError(response.error, isToast = true)
        }
        else -> {}
    }
}

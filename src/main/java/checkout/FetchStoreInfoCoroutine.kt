/*
 * Reads the store without forcing a refresh and publishes its flat-mode flag and the static pages
 * marked for checkout.
 */
package checkout

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode

internal suspend fun CheckoutViewModel.fetchStoreInfo() {
    val response = storeDataSource.fetchStore(refresh = false)
    if (response is RepoSuccessResponse) {
        val store = response.body.data
        val pageList = store?.staticPages
        // With no pages, neither value is updated, not even the flat-mode flag.
        if (!pageList.isNullOrEmpty()) {
            onStoreModeFlatMutable.value = store?.storeMode == StoreMode.FLAT
            val staticPages = pageList.filter { it.showInCheckout == true}
            // An empty filtered list is published as null.
            onStaticPagesMutable.value = if (staticPages.isEmpty()) null else staticPages
        }
    }
}

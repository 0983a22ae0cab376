/*
 * Forwards each product query to the ApiEndpoints service and turns the outcome into a
 * RepoResponse. Each method that calls an endpoint wraps the call in try/catch, so a thrown
 * exception becomes a RepoResponse built from that exception instead of reaching the caller.
 */
package app.product

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class ProductRemoteDataSource(private val endpoints: ApiEndpoints) : ProductDataSource {

    override suspend fun getListOfProducts(): RepoResponse<GenericResponse<List<Collections>>> =
        try {
            // The endpoint's response is passed whole to RepoResponse.create, which gets either
            // this response or, on failure, the caught exception.
            RepoResponse.create(endpoints.getListCollections())
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }

    override suspend fun getListProductBySlug(
        collectionSlug: String,
        page: Int,
        perPage: Int?
    ): RepoResponse<GenericResponse<ListProducts>> = try {
        // Paging values go straight to the endpoint, and a null perPage is passed on as null.
        RepoResponse.create(
            endpoints.getListProductBySlug(collectionSlug, page, perPage))
    } catch (ex: Exception) {
        RepoResponse.create(ex)
    }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> = try {
        RepoResponse.create(endpoints.getProductById(productId))
    } catch (ex: Exception) {
        ex.printStackTrace()
        // This is the only method here that also prints the exception before wrapping it.
        RepoResponse.create(ex)
    }

    override suspend fun searchProductByQuery(
        query: String,
        page: Int,
        perPage: Int?
    ): RepoResponse<GenericResponse<ListProducts>> = try {
        RepoResponse.create(endpoints.searchProductByQuery(query, page, perPage))
    } catch (ex: Exception) {
        RepoResponse.create(ex)
    }

    override suspend fun cacheProduct(product: Product) {
        TODO()
    }

    override fun getCachingProduct(): LiveData<Product> {
        TODO()
    }

    override suspend fun saveListExtendedCollections(collections: List<Collections>) {
        TODO("Not yet implemented")
    }

    /**
     * refresh is ignored here, so each call goes to the network rather than to stored data.
     */
    override suspend fun getListExtendedCollections(refresh: Boolean): RepoResponse<GenericResponse<List<Collections>>> = try {
        RepoResponse.create(endpoints.getListExtendedCollections())
    } catch (ex: Exception) {
        RepoResponse.create(ex)
    }
}

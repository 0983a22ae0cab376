/*
 * Puts a remote and a local product data source behind one interface and runs most calls on the IO
 * dispatcher. Collections are read locally unless forceRemote is set or the local read returns an
 * error. In either of those cases they are fetched remotely and, on success, written back to local
 * storage. Product lists, single products and searches go straight to the remote source. A product
 * handed to cacheProduct is pushed to observers through LiveData.
 */
package app.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductRepository(
    private val remoteDataSource: ProductDataSource,
    private val localDataSource: ProductDataSource
) : ProductDataSource {

    /**
     * Holds the last product given to cacheProduct; getCachingProduct exposes it read-only.
     */
    private val _onCachingProduct = MutableLiveData<Product>()

    // Loads collections from the remote source and stores them locally when the request succeeds.
    private suspend fun refreshCollections(repo: ProductRepository): RepoResponse<GenericResponse<List<Collections>>> {
        val response = repo.remoteDataSource.getListExtendedCollections(true)

        if (response is RepoSuccessResponse) {
            // Only a success is stored; an error response is returned unchanged and local storage
            // is left as it was.
            repo.saveListExtendedCollections(response.body.data)
        }

        return response
    }

    override suspend fun getListExtendedCollections(forceRemote: Boolean):
            RepoResponse<GenericResponse<List<Collections>>> {
        return withContext(Dispatchers.IO) {
            // A forced refresh skips the local read entirely.
            if (forceRemote) {
                return@withContext refreshCollections(this@ProductRepository)
            }

            val response = localDataSource.getListExtendedCollections(forceRemote)
            // Only an error from the local source triggers the remote fetch; any other local
            // response is returned as is.
            if (response is RepoErrorResponse) {
                return@withContext refreshCollections(this@ProductRepository)
            }

            return@withContext response
        }
    }

    override suspend fun saveListExtendedCollections(collectionsList: List<Collections>) {
        withContext(Dispatchers.IO) {
            localDataSource.saveListExtendedCollections(collectionsList)
        }
    }

    /**
     * Not cached locally: every call goes to the remote source.
     */
    override suspend fun getListOfProducts(): RepoResponse<GenericResponse<List<Collections>>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getListOfProducts()
        }
    }

    override suspend fun getListProductBySlug(
        slug: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getListProductBySlug(slug, pageSize, marker)
        }
    }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getProductById(productId)
        }
    }

    override suspend fun searchProductByQuery(
        query: String,
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<ListProducts>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.searchProductByQuery(query, pageSize, marker)
        }
    }

    override suspend fun cacheProduct(product: Product) {
        // Selections are reset on the passed object itself before it reaches observers.
        product.resetSelections()
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts happen before delivery, observers see only the last.
        _onCachingProduct.postValue(product)
    }

    override fun getCachingProduct(): LiveData<Product> {
        return _onCachingProduct
    }

}

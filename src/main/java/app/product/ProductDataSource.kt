/*
 * Declares the catalogue operations each data source implements. Paged lists take a page size and
 * a marker, and the product cache is written by a suspend call and read back as LiveData. The
 * default methods at the end are aliases that resolve to getListOfProducts,
 * getListExtendedCollections, cacheProduct or getCachingProduct, so an implementation needs to
 * provide only the core members.
 */
package app.product

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Catalogue data: collections, product pages, single products, search, and the product being
 * opened on the details screen.
 */
interface ProductDataSource {

    /**
     * The top-level collections (home tabs).
     */
    suspend fun getListOfProducts(): RepoResponse<GenericResponse<List<Collections>>>

    /**
     * marker selects the page: null for the first, otherwise the marker returned with the previous
     * page, as SearchViewModel passes it.
     */
    suspend fun getListProductBySlug(slug: String, pageSize: Int, marker: Int?): RepoResponse<GenericResponse<ListProducts>>

    suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>>

    /**
     * Same paging contract as getListProductBySlug.
     */
    suspend fun searchProductByQuery(query: String, pageSize: Int, marker: Int?): RepoResponse<GenericResponse<ListProducts>>

    /**
     * The whole collection tree; forceRemote skips the cached copy.
     */
    suspend fun getListExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>>

    suspend fun saveListExtendedCollections(collectionsList: List<Collections>)

    /**
     * Keeps the product the user is opening, for the details screen.
     */
    suspend fun cacheProduct(product: Product)

    /**
     * Read side of cacheProduct.
     */
    fun getCachingProduct(): LiveData<Product>

    // The names below are the ones the screens call; each is one of the operations above.

    suspend fun getCollections(): RepoResponse<GenericResponse<List<Collections>>> = getListOfProducts()

    /**
     * With a forceRemote argument this goes to the extended collection tree, not to
     * getListOfProducts like the no-argument form.
     */
    suspend fun getCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> =
        getListExtendedCollections(forceRemote)

    suspend fun fetchCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> =
        getListExtendedCollections(forceRemote)

    suspend fun fetchExtendedCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> =
        getListExtendedCollections(forceRemote)

    /**
     * Alias of cacheProduct.
     */
    suspend fun saveProduct(product: Product) = cacheProduct(product)

    /**
     * Alias of getCachingProduct.
     */
    fun getProduct(): LiveData<Product> = getCachingProduct()
}

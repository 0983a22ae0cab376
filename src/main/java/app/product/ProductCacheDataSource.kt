/*
 * Persists the extended collections list as a JSON string in SharedPreferences and reads it back
 * wrapped in a RepoResponse, so stored data fits the same ProductDataSource contract as the
 * network source. The save and get methods share the PREF_EXTENDED_COLLECTIONS key and build the
 * same Moshi list adapter, so a read only finds data after a save has stored a value under that
 * key.
 */
package app.product

import androidx.lifecycle.LiveData
import android.content.SharedPreferences
import app.locale.PreferenceEditor
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.Response

class ProductCacheDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : ProductDataSource {

    override suspend fun getListOfProducts(): RepoResponse<GenericResponse<MutableList<Collections>>> {
        TODO()
    }

    override suspend fun getListProductBySlug(
        collectionSlug: String,
        page: Int,
        perPage: Int?
    ): RepoResponse<GenericResponse<ListProducts>> {
        TODO()
    }

    override suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>> {
        TODO()
    }

    override suspend fun searchProductByQuery(
        query: String,
        page: Int,
        perPage: Int?
    ): RepoResponse<GenericResponse<ListProducts>> {
        TODO()
    }

    override suspend fun cacheProduct(product: Product) {
        TODO()
    }

    override fun getCachingProduct(): LiveData<Product> {
        TODO()
    }

    override suspend fun saveListExtendedCollections(collections: List<Collections>) {
        // Moshi needs a parameterized type to serialize a generic list of Collections, because the
        // raw list class alone carries no element type.
        val type = Types.newParameterizedType(MutableList::class.java, Collections::class.java)
        val responseType: JsonAdapter<List<Collections>> = moshi.adapter(type)
        PreferenceEditor.putPreference(prefs, PREF_EXTENDED_COLLECTIONS, responseType.toJson(collections))
    }

    override suspend fun getListExtendedCollections(refresh: Boolean): RepoResponse<GenericResponse<MutableList<Collections>>> {

        // The adapter matches the one used when saving, so the stored JSON is read back as the
        // same element type.
        val type = Types.newParameterizedType(MutableList::class.java, Collections::class.java)
        val responseType: JsonAdapter<List<Collections>> = moshi.adapter(type)
        val cache: String? = PreferenceEditor.getPreference(prefs, PREF_EXTENDED_COLLECTIONS, null)
        // A missing key returns the null default and yields an error response built from a plain
        // Exception, and refresh is never consulted. Stored JSON is wrapped in a successful
        // Retrofit Response, so callers handle cached and remote results the same way.
        return if (null != cache) RepoResponse.create(Response.success(GenericResponse(responseType.fromJson(cache) as MutableList<Collections>)))
        else RepoResponse.create(Exception())

    }

    companion object {
        /**
         * The one key shared by the save and get paths.
         */
        private const val PREF_EXTENDED_COLLECTIONS = "PREF_EXTENDED_COLLECTIONS"
    }
}

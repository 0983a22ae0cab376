/*
 * Keeps cart identifiers in SharedPreferences as the local BasketRepository, one entry per cart
 * number under the key PREF_CART_ID_ followed by that number. getCartItemId reads an entry,
 * updateCartItem writes it and removeFromCart deletes it, so all three must build the same key.
 */
package app.basket2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.locale.PreferenceEditor.get
import app.locale.PreferenceEditor.set
import com.squareup.moshi.Moshi
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class CartLocalDataSource
/**
 * Create basket local repository instance
 */(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : BasketRepository {

    override suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>> {
        TODO()
    }

    override suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>> {
        TODO()
    }

    override suspend fun updateQuantity(request: AddQuantityRequest): RepoResponse<GenericResponse<CartResponse>> {
        TODO()
    }

    override suspend fun refreshCart(request: RefreshCartRequest): RepoResponse<GenericResponse<CartResponse>> {
        TODO()
    }

    override suspend fun fetchCartItem(cartId: Int?): RepoResponse<GenericResponse<CartResponse>> {
        TODO()
    }

    override suspend fun getCartItemId(cartId: Int?): String? {
        // A cartId of 7 reads key PREF_CART_ID_7, a null cartId reads PREF_CART_ID_null, and a
        // missing key yields the null default.
        return prefs["PREF_CART_ID_$cartId", null]
    }

    override fun observeCart(): LiveData<CartResponse> {
        TODO()
    }

    override suspend fun saveCart(cart: CartResponse) {
        TODO()
    }

    override suspend fun updateCartItem(cart: String?, cartId: Int?) {
        // Writing to a key that already exists replaces the string stored for that cart number.
        prefs["PREF_CART_ID_$cartId"] = cart
    }

    override suspend fun removeFromCart(cartId: Int?) {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // later reads see the removal right away.
        prefs.edit().remove("PREF_CART_ID_$cartId").apply()
    }

    override suspend fun clearCart() {
        TODO()
    }

    companion object {
        private const val PREF_CART_ID = "PREF_CART_ID"
    }
}

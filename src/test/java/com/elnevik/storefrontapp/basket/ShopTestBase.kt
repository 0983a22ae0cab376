/*
 * Shared setup for the basket and payment tests. start launches the app and waits for the home to
 * finish starting. addToCart builds a cart through the app's own BasketRepository, so the basket
 * later fetches a real cart. logIn performs a phone login at the test server over plain HTTP and
 * stores the returned tokens and profile as the app does. Suspending work goes through await,
 * which runs it on the IO dispatcher while the test thread keeps waiting, and koin fetches the
 * app's objects from the global container.
 */
package com.elnevik.storefrontapp.basket

import android.view.View
import app.auth2.AuthDataSource
import app.basket2.BasketRepository
import app.store.StoreDataSource
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.AppActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/** Steps shared by the basket and payment tests: a cart made as the details screen makes it, a returning user. */
abstract class ShopTestBase : AppTestBase() {

    /** Runs [block] off the main thread while the main looper keeps running. */
    @OptIn(DelicateCoroutinesApi::class)
    protected fun <T> await(block: suspend () -> T): T {
        // A null result means the block has not finished yet. runCatching turns a thrown error
        // into a failure, which getOrThrow rethrows on the test thread.
        var result: Result<T>? = null
        GlobalScope.launch(Dispatchers.IO) { result = runCatching { block() } }
        waitUntil { result != null }
        return result!!.getOrThrow()
    }

    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Launches the app past the splash screen. */
    protected fun start(): AppActivity {
        val activity = launch()
        // The launch wait uses a longer limit, 20_000, and ends once any destination other than
        // splash is current.
        waitUntil(20_000) { currentDestination(activity).let { it != null && it != R.id.splashFragment } }
        // The home has asked for the store's status, the last step of its start, so its look for a stored cart is over.
        waitUntil { server.lastRequest("apis/store/get_store_status/") != null }
        return activity
    }

    /** Adds a product to the store's cart through the app's basket repository; answers the cart id. */
    protected fun addToCart(productId: Int, quantity: Int, fields: List<CustomFieldsRequest>? = null): String = await {
        val storeId = koin<StoreDataSource>().getStoreId()
        val basket = koin<BasketRepository>()
        // An existing cart id is reused. Only when there is none is a cart fetched, and its id is
        // taken from the success body.
        val cartId = basket.getCartItemId(storeId)
            ?: (basket.fetchCartItem(storeId) as RepoSuccessResponse).body.data.id!!
        // check fails the test at once if the add does not return a success.
        check(basket.addToCart(AddToCartRequest(cartId, productId, quantity, null, fields)) is RepoSuccessResponse)
        cartId
    }

    /** A user who logged in by phone before: the server's tokens and profile, kept by the app as a login keeps them. */
    protected fun logIn(phone: String = "+962791234567", email: String? = "sam@example.com"): UserProfile {
        // The code request makes the server issue a code for this phone, and verificationCodeFor
        // then supplies that code as the password.
        post("apis/token/code/", JSONObject().put("phone", phone))
        val tokens = post("apis/token/", JSONObject().put("username", phone)
            .put("password", server.verificationCodeFor(phone)).put("source", "phone"))
        val access = tokens.getString("access")
        // Without an email no profile update is sent, and the saved profile leaves the names null
        // as well.
        if (email != null) {
            post("apis/user/update_user_info/", JSONObject().put("email", email).put("first_name", "Sam").put("last_name", "Haddad"), access)
        }
        val profile = UserProfile(email, if (email != null) "Sam" else null, if (email != null) "Haddad" else null, phone)
        await {
            val storeId = koin<StoreDataSource>().getStoreId()
            val auth = koin<AuthDataSource>()
            // Tokens and profile are saved under the current store id.
            auth.saveAccessToken(access, storeId)
            auth.saveRefreshToken(tokens.getString("refresh"), storeId)
            auth.saveProfile(profile, storeId)
        }
        return profile
    }

    private fun post(path: String, body: JSONObject, access: String? = null): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        if (access != null) request.header("Authorization", "Bearer $access")
        // use closes the response. A failed status throws with the path and code.
        OkHttpClient().newCall(request.build()).execute().use {
            check(it.isSuccessful) { "$path: ${it.code}" }
            // Answers the response's data object, or an empty object when it has none.
            return JSONObject(it.body!!.string()).optJSONObject("data") ?: JSONObject()
        }
    }

    /** Opens the basket from the bottom bar, as a person would. */
    protected fun openBasket(activity: AppActivity) {
        activity.findViewById<View>(R.id.basketFragment).performClick()
        waitUntil { currentDestination(activity) == R.id.basketFragment }
    }

    /** Waits until the app's message bar (or any view) shows [text]. */
    protected fun waitForText(activity: AppActivity, text: String) =
        waitUntil { visibleTexts(activity.window.decorView).any { it == text } }
}

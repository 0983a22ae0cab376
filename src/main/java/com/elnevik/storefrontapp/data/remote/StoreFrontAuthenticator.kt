/*
 * Answers OkHttp authentication challenges for the current store. It first retries with a newer
 * stored access token, if there is one. Otherwise it refreshes the token and retries, or it
 * returns null to give up. The @Synchronized method and the inner lock handle one challenge at a
 * time, so requests that fail behind a refresh see the new token and skip a second refresh.
 */
package com.elnevik.storefrontapp.data.remote

import app.auth2.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.store.StoreDataSource
import kotlin.coroutines.EmptyCoroutineContext

class StoreFrontAuthenticator : Authenticator, KoinComponent {

    private val authDataSource: AuthDataSource by inject()

    private val storeDataSource: StoreDataSource by inject()


    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {

        // Locks on the shared boxed Boolean.TRUE instance.
        synchronized(true) {
            // runBlocking holds the OkHttp thread until the lookups and any refresh finish,
            // because the callback must return a Request or null directly.
            return runBlocking(EmptyCoroutineContext) {
                val storeId = storeDataSource.getStoreId()

                // A request sent with a token older than the stored one retries with the stored
                // token instead of refreshing again.
                val latest = authDataSource.getAccessToken(storeId)
                val sent = response.request.header("Authorization")
                // Example: a request sent with "Bearer abc" while "def" is stored is retried with
                // "Bearer def". If the header already carried the stored token, or either value is
                // missing, the code goes on to refresh.
                if (latest != null && sent != null && sent != "Bearer $latest") {
                    return@runBlocking response
                        .request
                        .newBuilder()
                        .removeHeader("Authorization")
                        .header("Authorization", "Bearer $latest")
                        .build()
                }

                val token = authDataSource.getRefreshToken(storeId)
                // Without a refresh token the challenge is abandoned, and the 401 reaches the
                // caller.
                val refreshToken = token ?: return@runBlocking null

                val body = RefreshTokenRequest(refresh = refreshToken)
                when (val resp = authDataSource.refreshToken(body)) {
                    is RepoSuccessResponse -> {
                        // The cast assumes a successful refresh body is a GenericResponse whose
                        // data is a RefreshTokenResponse; any other shape throws here.
                        val res = (resp.body as GenericResponse<*>).data as RefreshTokenResponse
                        val storeId = storeDataSource.getStoreId()
                        authDataSource.saveAccessToken(res.access, storeId)
                        return@runBlocking response
                            .request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .header("Authorization", "Bearer ${res.access}")
                            .method(response.request.method, response.request.body)
                            .build()
                    }
                    else -> {
                        val storeId = storeDataSource.getStoreId()

                        // Any refresh result other than success clears this store's tokens before
                        // giving up.
                        authDataSource.clearTokens(storeId)
                        return@runBlocking null
                    }
                }
            }
        }
    }
}

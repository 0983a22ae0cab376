package com.elnevik.storefrontapp.data.remote

import android.os.Build
import android.os.LocaleList

import app.auth2.AuthDataSource
import app.store.StoreDataSource

import com.elnevik.storefrontapp.data.store.models.Branch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import java.util.Locale

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the language and platform headers to every call, the auth header to backend calls, and sends it to the branch host
 * whenever a branch host is stored.
 */
class AppInterceptor constructor(
    private val predefinedHost: String,
    private val predefinedHostHeader: String,
    private val storeDataSource: StoreDataSource,
    private val authDataSource: AuthDataSource,
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val realRequest = chain.request()

        val requestBuilder = realRequest.newBuilder()

        // Branch host normalized to an https URL ending with a slash, or null when no branch host is set
        val dynamicHost = runBlocking {
            // runBlocking holds the OkHttp thread while the branch is read, delaying each request
            // by that lookup.
            val branch: Branch? = storeDataSource.getBranch()
            var url = branch?.host
            if (url != null && !url.startsWith("http") && !url.startsWith("https")) {
                url = "https://$url"
            }
            // The trailing slash is needed so the host can replace predefinedUrl, which also ends
            // with a slash, in the URL text.
            if (url != null && !url.endsWith("/")) "$url/" else url
        }

        val accessToken = runBlocking(Dispatchers.IO) {
            authDataSource.getAccessToken(storeDataSource.getStoreId())
        }

        val predefinedUrl = if (predefinedHost.endsWith("/")) predefinedHost else "$predefinedHost/"
        // True only for calls to the predefined backend host; other hosts get no token or Host header.
        val toBackend = realRequest.url.toString().startsWith(predefinedUrl)

        // A header the caller set itself, or the No-Authentication marker, keeps the stored token
        // off the request.
        if (toBackend && realRequest.header("Authorization") == null && realRequest.header("No-Authentication") == null && accessToken != null) {

            requestBuilder.header("Authorization", "Bearer $accessToken").build()

        }
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("platform", "1")
        requestBuilder.addHeader("Accept-Language", getCurrentLanguage())
        requestBuilder.addHeader("X-APPVersion", "1.4.0")
        // Keeps the original method and body after the header changes.
        requestBuilder.method(realRequest.method, realRequest.body)

        dynamicHost?.let { dynamicHost ->
            // Plain text replacement: only URLs that start with the predefined host change, e.g.
            // absolute Google URLs pass through.
            val urlString = realRequest.url.toString()
                .replace(predefinedUrl, dynamicHost)
            val newUrl: HttpUrl? = urlString.toHttpUrlOrNull()
            // If the rewritten text is not a valid URL, the request keeps its original URL.
            if (newUrl == null) {
                requestBuilder.url(realRequest.url)
            } else {
                requestBuilder.url(newUrl)
            }
        }

        // Without a branch host a backend request keeps the predefined URL and carries the predefined
        // Host header.
        if (dynamicHost == null && toBackend) {
            requestBuilder.addHeader("Host", predefinedHostHeader)
        }

        val finalizedRequest = requestBuilder.build()

        return chain.proceed(finalizedRequest)
    }
    private fun getCurrentLanguage(): String {
        // Reads the first entry of the locale list on API 24 and later, and the default Locale on
        // older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0].language
        } else {
            Locale.getDefault().language
        }
    }
}

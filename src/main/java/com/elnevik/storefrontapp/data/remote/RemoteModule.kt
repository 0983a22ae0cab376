/*
 * Builds the Koin graph for calling the storefront backend. Two named strings give the base URL
 * and host header, each read from a Java system property with a built-in fallback. Moshi,
 * AppInterceptor and StoreFrontAuthenticator feed one OkHttpClient, which Retrofit wraps to create
 * ApiEndpoints. Every definition is a single, built on first get and then reused.
 */
package com.elnevik.storefrontapp.data.remote

import app.core.AppContextWrapper
import app.locale.PreferenceEditor
import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldAdapter
import com.elnevik.storefrontapp.data.remote.moshi.MoshiStoreModeAdapter
import com.elnevik.storefrontapp.data.remote.moshi.OrderDateAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

const val KOIN_NAME_PRE_DEFINED_HOST = "KOIN_NAME_PRE_DEFINED_HOST"
const val KOIN_NAME_PRE_DEFINED_HOST_HEADER = "KOIN_NAME_PRE_DEFINED_HOST_HEADER"

// Settings (Java system properties) that point the app at another backend, e.g. the stand-in in stubs/backend.
const val SETTING_BACKEND_URL = "storefront.backend.url"
const val SETTING_BACKEND_HOST_HEADER = "storefront.backend.hostHeader"


val remoteModule = module {

    // Retrofit's baseUrl rejects a URL without a trailing slash, so an overriding property value
    // must end in one.
    single(named(KOIN_NAME_PRE_DEFINED_HOST)) {
        System.getProperty(SETTING_BACKEND_URL) ?: "https://storefront.example/"
    }

    single(named(KOIN_NAME_PRE_DEFINED_HOST_HEADER)) {
        System.getProperty(SETTING_BACKEND_HOST_HEADER) ?: "merchant.example"
    }


    single {

        PreferenceEditor.getSharedPreferences(get<AppContextWrapper>(), "DATA")

    }



    // Registering the three adapters here makes them apply to every body that Retrofit converts
    // for ApiEndpoints.
    single { Moshi.Builder().add(MoshiStoreModeAdapter()).add(OrderDateAdapter()).add(CustomFieldAdapter()).build()}
    single {
            // The host values are the same named singles Retrofit uses; the store and auth sources
            // come from names defined outside this module.
            AppInterceptor(
                predefinedHost = get(named(KOIN_NAME_PRE_DEFINED_HOST)),
                predefinedHostHeader = get(named(KOIN_NAME_PRE_DEFINED_HOST_HEADER)),
                storeDataSource = get(named("KOIN_NAME_STORE_LOCAL")),
                authDataSource = get(named("LocalAuthModule"))
            )
        }


    single { StoreFrontAuthenticator() }


    single {
        // OkHttp asks the authenticator for a new request when a response is 401.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(get<AppInterceptor>()).authenticator(get<StoreFrontAuthenticator>())
            .build()
    }

    single {
        Retrofit.Builder()
            .baseUrl(get<String>(named(KOIN_NAME_PRE_DEFINED_HOST)))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(get())
            .build()
    }


    single {
        get<Retrofit>().create(ApiEndpoints::class.java)
    }


}

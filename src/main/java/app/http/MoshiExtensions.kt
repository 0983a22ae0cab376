/*
 * Exposes HttpClientHolder.client as a static Java field, read once when this object is
 * initialised.
 */
package app.http

import com.squareup.moshi.Moshi

/**
 * The shared Moshi for code that parses JSON outside Koin (e.g. the bundled country list):
 * HttpClientHolder's, with KotlinJsonAdapterFactory.
 */
object MoshiExtensions {

    @JvmField
    val moshi: Moshi = HttpClientHolder.client
}

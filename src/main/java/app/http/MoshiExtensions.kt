package app.http

import com.squareup.moshi.Moshi

/**
 * A shared Moshi for code that parses JSON outside Koin (e.g. the bundled country list). Model
 * classes bring their own generated adapters.
 */
object MoshiExtensions {

    @JvmField
    val moshi: Moshi = Moshi.Builder().build()
}

/*
 * Delegates ad banner loading to another AdsBannerDataSource and switches to the IO dispatcher, so
 * callers may call it from the main thread.
 */
package app.ads

import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ads are not cached; every call goes to the remote source on the IO dispatcher.
 */
class AdsBannerRepository(private val remoteDataSource: AdsBannerDataSource) : AdsBannerDataSource {

    override suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>> =
        withContext(Dispatchers.IO) {
            // withContext hands this call's result back to the caller's dispatcher unchanged.
            remoteDataSource.getAdsBanner()
        }
}

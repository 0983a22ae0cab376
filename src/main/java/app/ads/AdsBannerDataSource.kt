/*
 * Suspend contract for loading ad banners, implemented by both the remote source and the
 * repository that wraps it.
 */
package app.ads

import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface AdsBannerDataSource {

    suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>>
}

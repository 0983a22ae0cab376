/*
 * Fetches ad banners from the API and always answers with a RepoResponse, turning any thrown
 * exception into an error value.
 */
package app.ads

import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Ads from the list_ads endpoint; a thrown exception comes back as an error response.
 */
class AdsBannerRemoteDataSource(private val endpoints: ApiEndpoints) : AdsBannerDataSource {

    override suspend fun getAdsBanner(): RepoResponse<GenericResponse<AdBanner>> = try {
        RepoResponse.create(endpoints.getAdsBanner())
    } catch (ex: Exception) {
        // Callers therefore never need a try block around getAdsBanner.
        RepoResponse.create(ex)
    }
}

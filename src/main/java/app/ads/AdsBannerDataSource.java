/*
 * Declares the suspending call that fetches ad banner data wrapped in a repository response.
 */
package app.ads;

import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.remote.RepoResponse;

import kotlin.coroutines.Continuation;

public interface AdsBannerDataSource {
    /**
     * Takes the coroutine continuation and returns either the result or the coroutine suspension
     * marker.
     */
    Object getAdsBanner(Continuation<? super RepoResponse<GenericResponse<AdBanner>>> continuation);
}

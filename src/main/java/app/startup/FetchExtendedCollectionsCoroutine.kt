/*
 * Fetches extended product collections through productDataSource, resetting view-model state on
 * success and passing an error to handleError.
 */
package app.startup

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun SplashViewModel.fetchExtendedCollectionsCoroutine() {
    val repo = productDataSource
    val result = repo.fetchExtendedCollections(true)
    if (result is RepoSuccessResponse) {
        resetState()
    } else if (result is RepoErrorResponse) {
        handleError(result.error, true)
    }
}

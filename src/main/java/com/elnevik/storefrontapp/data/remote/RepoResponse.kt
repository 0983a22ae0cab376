/*
 * Turns a Retrofit Response or a thrown error into a success, empty or error outcome. Before
 * classifying a Response, create reads the platform-version headers and may post an update level,
 * so any Response can trigger an update notice.
 */
package com.elnevik.storefrontapp.data.remote

import app.core.AppContextWrapper
import app.locale.Version
import okhttp3.Headers
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Response
import update.UpdateType

sealed class RepoResponse<out T> {

    /**
     * Runs onSuccess with the body of a success, or onError with the cause of a failure (the flag
     * asks for the error to be shown as a message); an empty response runs neither.
     */
    inline fun handleResponse(onSuccess: (T) -> Unit, onError: (Throwable, Boolean) -> Unit) {
        when (this) {
            is RepoSuccessResponse -> onSuccess(body)
            is RepoErrorResponse -> onError(error, true)
            else -> {
            }
        }
    }

    companion object {
        fun <T> create(response: Response<T>): RepoResponse<T> {

            checkForUpdate(response.raw().headers)

            return if (response.isSuccessful) {
                val body = response.body()

                // A 2xx with no body, or a 204, becomes RepoEmptyResponse, which handleResponse
                // ignores.
                if (body == null || response.raw().code == 204) {
                    RepoEmptyResponse()
                } else {
                    RepoSuccessResponse(body)
                }

            } else {
                when (response.raw().code) {

                    // 401 and 403 match before the 400..499 range because when takes the first
                    // matching branch. If reading the error body throws, a bare Exception is
                    // returned.
                    403, 401 -> try {
                        RepoErrorResponse(UnauthorizedException(response.errorBody()?.string()))
                    } catch (e: Exception) {
                        RepoErrorResponse(Exception())
                    }

                    in 400..499 -> try {
                        RepoErrorResponse(ValidationException(response.errorBody()?.string()))
                    } catch (e: Exception) {
                        RepoErrorResponse(Exception())
                    }

                    // A 500 or any other failing code drops the error body.
                    500 -> RepoErrorResponse(Exception())
                    else -> RepoErrorResponse(Exception())
                }
            }
        }


        fun <T> create(error: Throwable): RepoErrorResponse<T> {

            return RepoErrorResponse(error)
        }

        private fun checkForUpdate(headers: Headers) {

            val minimumPlatformVersion = headers["x-minimum-platform-version"]
            val latestPlatformVersion = headers["x-latest-platform-version"]

            // Only the part before the first hyphen is kept, so "1.4.0" is unchanged.
            val firstIndexVersionName =
                "1.4.0"
                    .split("-")[0]

            val newVersion = firstIndexVersionName.trim()


            // The lazy inject resolves the context only when both headers are present.
            val context by inject<AppContextWrapper>(AppContextWrapper::class.java)

            // If the app version is at or above the minimum but below the latest, the result is
            // OPTIONAL_UPDATE. If it is below the minimum, the result is FORCE_UPDATE. Otherwise
            // it is NO_UPDATE.
            if (minimumPlatformVersion != null && latestPlatformVersion != null) {

                context.postAppUpdate(
                    when {
                        Version(newVersion) >= Version(minimumPlatformVersion)
                                &&
                                Version(newVersion).compareTo(Version(latestPlatformVersion)) == -1 -> UpdateType.OPTIONAL_UPDATE

                        Version(newVersion).compareTo(Version(minimumPlatformVersion)) == -1 ->  UpdateType.FORCE_UPDATE




                        else -> UpdateType.NO_UPDATE
                    }
                )

            }
        }
    }

}

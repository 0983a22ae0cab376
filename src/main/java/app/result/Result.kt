/*
 * Models an outcome as a success body, a failure message, or a throwable.
 */
package app.result

sealed class Result<out T> {
    data class Success<out T>(val body: T) : Result<T>()
    data class Failure<out T>(val errorMessage: String?) : Result<T>()
    data class Error<out T>(val cause: Throwable?) : Result<T>()
}

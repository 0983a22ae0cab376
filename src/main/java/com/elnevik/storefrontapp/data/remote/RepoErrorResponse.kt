/*
 * Failure outcome of RepoResponse, carrying the Throwable behind it.
 */
package com.elnevik.storefrontapp.data.remote

data class RepoErrorResponse<T>(val error: Throwable) : RepoResponse<T>()

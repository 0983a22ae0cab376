/*
 * Success outcome of RepoResponse; create builds it only for a non-null body.
 */
package com.elnevik.storefrontapp.data.remote

data class RepoSuccessResponse<T>(val body: T) : RepoResponse<T>()

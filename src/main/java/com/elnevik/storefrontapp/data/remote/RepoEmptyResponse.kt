package com.elnevik.storefrontapp.data.remote

/**
 * A successful call that carried no body (null body or status 204).
 */
class RepoEmptyResponse<T> : RepoResponse<T>()

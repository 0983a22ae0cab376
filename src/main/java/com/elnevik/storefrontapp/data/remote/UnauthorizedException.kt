package com.elnevik.storefrontapp.data.remote

import app.http.MoshiExtensions

/**
 * Raised for a 401/403 answer; the message is the body's detail (Response401), which callers show
 * as is.
 */
class UnauthorizedException(errSource: String?) :
    Exception(errSource?.let { Response401JsonAdapter(MoshiExtensions.moshi).fromJson(it)?.msg })

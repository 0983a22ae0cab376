package com.elnevik.storefrontapp.data.remote

/**
 * Raised for a 401/403 answer; the message is the raw error body, which callers show as is.
 */
class UnauthorizedException(message: String?) : Exception(message)

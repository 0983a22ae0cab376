package com.elnevik.storefrontapp.data.remote.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier that is responsible for formatting the order dates into Local-less datetime.
 */
@JsonQualifier
@Retention(RUNTIME)
annotation class OrderDate

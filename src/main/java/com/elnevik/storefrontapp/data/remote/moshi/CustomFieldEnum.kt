package com.elnevik.storefrontapp.data.remote.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier that is used to handle the enum when translating JSON response into kotlin object.
 */
@JsonQualifier
@Retention(RUNTIME)
@SuppressWarnings("KDocMissingDocumentation")
annotation class CustomFieldEnum

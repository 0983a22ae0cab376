/*
 * Turns a backend error body into a map from form fields to messages, plus one summary message
 * returned by getLocalizedMessage. The constructor first reads the errorValidation map of a
 * ValidationErrorResponse and flattens it through createValidationMapping. Only when that map is
 * absent does it read an ErrorResponse and map a few numeric codes to fields. Moshi is injected
 * through Koin, so Koin must provide it before any instance is built.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

/** A [ValidationException] wraps the standard exception type and adds the ability to add an array
 * of errors to an exception. This is to be able to handle form validation etc.
 *
 * @param errSource --> a JSON string containing the response.
 */
class ValidationException @Throws(Exception::class) constructor(errSource: String? = null) : Exception(), KoinComponent {
    /** The validation itself is the form [EnumFormValidation] and the String
     * is the message. The key strings are backend values and CAN'T be changed without updating the
     * backend.
     */
    var validation = HashMap<EnumFormValidation, String>()
    /**
     * Set only during construction; it is either the first mapped validation message or the single
     * error's message.
     */
    var validationMessage: String? = null
    private val moshi: Moshi by inject()

    enum class EnumFormValidation {
        @SuppressWarnings("UndocumentedPublicClass")
        // Do not change this value.
        NON,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        CART_ISSUE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        DELIVERY_METHOD,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        PAYMENT_METHOD,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        SHIPPING_RATE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        DELIVERY_TIME,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        ORDER_FIELDS,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        GEOCODE_REGIONS,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        ADDRESS,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        NAME,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        EMAIL,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        LINE1,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        LINE2,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        COUNTRY,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        CITY,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        POSTCODE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        TELEPHONE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        LAT,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        LNG,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        COUPON_CODE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        DISTANCE,

        @SuppressWarnings("UndocumentedPublicProperty", "KDocMissingDocumentation")
        PHONE;

        // <editor-fold desc="Public-API">

        companion object {
            /**
             * Returns the message of the first address-related key met while iterating, in HashMap
             * order rather than JSON order. Returns null when the map is null or holds no such
             * key.
             */
            fun getAddressErrorMsg(it: HashMap<EnumFormValidation, String>?): String? {
                it?.forEach { (key, value) ->
                    when (key) {
                        GEOCODE_REGIONS, ADDRESS, LINE1,
                        LINE2, COUNTRY, CITY, POSTCODE, LAT, LNG, DISTANCE -> {
                            return value
                        }
                        else -> {
                        }
                    }
                }
                return null
            }

            /**
             * Matches the lowercased enum name against the raw key exactly, so "line1" gives LINE1
             * but "Line1" gives NON. Every unknown key maps to NON, so several unknown keys
             * overwrite each other.
             */
            fun mappingOf(value: String?) = values().firstOrNull {
                it.name.lowercase(Locale.ROOT) == value
            } ?: NON
        }

        // </editor-fold>
    }

    init {

        var validationsMapObject: Map<String, Any?>? = null

        // A missing body throws a bare Exception with no message before any parsing happens.
        if (errSource == null) throw Exception()

        val validationObject = moshi.adapter(ValidationErrorResponse::class.java)
            .fromJson(errSource)
        validationObject?.errorValidation?.let {
            validationsMapObject = it
            // This will handle validation errors.
            createValidationMapping(it)
            // The summary comes from HashMap iteration order, so it need not be the first error in
            // the JSON.
            validationMessage = if (validation.isNotEmpty()) {
                validation[validation.keys.first()]
            } else {
                null
            }
        }

        // An errorValidation map that is present but empty still counts as found. In that case the
        // fallback is skipped, validation stays empty and the message stays null.
        if (validationsMapObject == null) {
            // This will handle a single error returned from the backend.
            val errorResponseObject = moshi.adapter(ErrorResponse::class.java)
                .fromJson(errSource)
            errorResponseObject?.let { errorResponse ->
                errorResponse.error?.let {
                    validationMessage = it.message
                    // Backend error codes.
                    when (it.code) {
                        // A null message is stored as "" in the map, while validationMessage
                        // itself stays null.
                        22 -> validation[EnumFormValidation.CART_ISSUE] = it.message ?: ""
                        15 -> validation[EnumFormValidation.COUPON_CODE] = it.message ?: ""
                        17 -> {
                            validation[EnumFormValidation.DELIVERY_TIME] = it.message ?: ""
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes the summary picked during construction instead of a message passed to the base
     * Exception.
     */
    override fun getLocalizedMessage(): String? = validationMessage

    /**
     * Lists contribute only their first element, and an empty list gives "". Nested maps are
     * merged through recursion under their own keys, so a nested key replaces an earlier outer key
     * of the same name. For example, {"address":{"city":["Required"]}} yields CITY="Required" and
     * no ADDRESS entry. Any other value is stringified, so a JSON null becomes "null".
     */
    private fun createValidationMapping(json: Map<String, Any?>) {
        for (key in json.keys) {
            val value = when (val json1 = json[key]) {
                is MutableList<*> -> if (json1.isEmpty()) "" else "${json1.first()}"
                is Map<*, *> -> {
                    // Nested maps are flattened into the same validation map.
                    @Suppress("UNCHECKED_CAST")
                    createValidationMapping(json1 as Map<String, Any>)
                    continue
                }
                else -> "$json1"
            }
            validation[EnumFormValidation.mappingOf(value = key)] = value
        }
    }
}

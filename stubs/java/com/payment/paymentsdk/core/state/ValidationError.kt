// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): why a payment
// configuration is refused (see validation/ConfigValidator and AddressValidator). A Boolean flag is true when the
// value is absent or empty, false when it is there but not valid.
package com.payment.paymentsdk.core.state

sealed class ValidationError {
    object Valid : ValidationError()
    object MissingConfiguration : ValidationError()
    object MissingProfileId : ValidationError()
    object MissingServerKey : ValidationError()
    object MissingClientKey : ValidationError()
    object MissingCartId : ValidationError()
    object MissingCartDescription : ValidationError()
    object ZeroAmount : ValidationError()
    object InvalidCustomerIp : ValidationError()
    object MissingAddress : ValidationError()
    object MissingAlternativePaymentMethods : ValidationError()
    class InvalidCurrencyCode(val isMissing: Boolean) : ValidationError()
    class InvalidMerchantCountry(val isMissing: Boolean) : ValidationError()
    class InvalidBillingCountryCode(val isMissing: Boolean) : ValidationError()
    class InvalidShippingCountryCode(val isMissing: Boolean) : ValidationError()
    class InvalidBillingZip(val isMissing: Boolean) : ValidationError()
    class InvalidShippingZip(val isMissing: Boolean) : ValidationError()
    class MissingBillingCity(val isMissing: Boolean) : ValidationError()
    class MissingShippingCity(val isMissing: Boolean) : ValidationError()
    class MissingBillingState(val isMissing: Boolean) : ValidationError()
    class MissingShippingState(val isMissing: Boolean) : ValidationError()
    class MissingBillingAddressLine(val isMissing: Boolean) : ValidationError()
    class MissingShippingAddressLine(val isMissing: Boolean) : ValidationError()
    class MissingBillingName(val isMissing: Boolean) : ValidationError()
    class MissingShippingName(val isMissing: Boolean) : ValidationError()
    class MissingBillingPhone(val isMissing: Boolean) : ValidationError()
    class MissingShippingPhone(val isMissing: Boolean) : ValidationError()
    class MissingBillingEmail(val isMissing: Boolean) : ValidationError()
    class MissingShippingEmail(val isMissing: Boolean) : ValidationError()
}

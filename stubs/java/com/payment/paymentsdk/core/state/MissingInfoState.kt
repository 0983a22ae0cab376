// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): which address detail the
// payment screen has to ask for (posted by validation/AddressValidator). The flag is true when the value is
// absent or empty.
package com.payment.paymentsdk.core.state

sealed class MissingInfoState {
    object MissingDetails : MissingInfoState()
    class InvalidCountryCode(val isMissing: Boolean) : MissingInfoState()
    class MissingCity(val isMissing: Boolean) : MissingInfoState()
    class MissingState(val isMissing: Boolean) : MissingInfoState()
    class MissingAddressLine(val isMissing: Boolean) : MissingInfoState()
    class InvalidZip(val isMissing: Boolean) : MissingInfoState()
    class MissingName(val isMissing: Boolean) : MissingInfoState()
    class MissingPhone(val isMissing: Boolean) : MissingInfoState()
    class MissingEmail(val isMissing: Boolean) : MissingInfoState()
}

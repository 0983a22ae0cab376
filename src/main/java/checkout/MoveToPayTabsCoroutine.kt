/*
 * Builds the PayTabs payment request from the created order, the cached store and the gateway
 * settings, and emits it through moveToPayTabsPayment. A missing total, store, address or gateway
 * key ends the call without emitting anything.
 */
package checkout

import app.checkout.payment.PaytabsModel
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.Paytabs
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import java.util.Locale
import kotlin.math.roundToInt

internal suspend fun CheckoutViewModel.moveToPayTabs(paytabs : Paytabs) {
    // Expects responseCreateOrder to hold a success response; any other type makes this cast
    // throw.
    val response = responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>
    val createOrderResponse = response.body.data
    val totalAmount = createOrderResponse?.totalAmount ?: return
    val amount = totalAmount.toFloat()
    val storer = storeDataSource.fetchStore(refresh = false)
    val store =
        (storer as? RepoSuccessResponse)?.body?.data ?: return
    val address = appAddress
    val clientKey = paytabs.clientKey
    val serverKey = paytabs.serverKey
    val profileId = paytabs.profileId
    if (address == null || clientKey == null) return
    if (serverKey == null || profileId == null) return


    // Arabic device language selects the Arabic SDK locale; every other language gets English.
    moveToPayTabsPayment.value = PaytabsModel(
        profileId,
        serverKey,
        clientKey,
        if (Locale.getDefault().language == "ar") PaymentSdkLanguageCode.AR else PaymentSdkLanguageCode.EN,
        "uid",
        store.currency ?: "",
        (amount * 100.0).roundToInt() / 100.0,
        address,
        this.userProfile?.fullName ?: "",
        this.userProfile?.phone ?: "",
        if (this.userProfile?.email.isNullOrEmpty()) "email@email.com" else this.userProfile?.email ?: "email@email.com",
        paytabs.region,
    )
}

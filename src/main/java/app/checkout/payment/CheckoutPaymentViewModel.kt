/*
 * Drives card payment for an order against the checkout API and reports results through LiveData
 * that fragments observe. pay sends a token and a transaction reference. A PENDING answer stores
 * the 3-D Secure redirect URL in secure3D, which verify3DSecure later reads to confirm the
 * payment. addPayment sends only a transaction reference and reports through checkoutStatus
 * instead of paymentStatus. A CONFIRMED result from any of the three calls also clears the store's
 * saved cart.
 */
package app.checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket2.BasketRepository
import app.checkout2.CheckoutApi
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.store.StoreDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.CheckoutStatus
import com.elnevik.storefrontapp.data.checkout.models.PaymentStatus
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckoutPaymentViewModel(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutApi,
    private val basketDataSource: BasketRepository,
    private val storeDataSource: StoreDataSource,
) : BaseViewModel(appContextWrapper) {

    /**
     * Last payment outcome from pay or verify3DSecure. As plain LiveData it keeps its value, so an
     * observer that subscribes again receives it again.
     */
    val paymentStatus = MutableLiveData<PaymentStatus>()
    /**
     * Redirect URL for 3-D Secure, set only when pay gets a PENDING result that carries one.
     * verify3DSecure sends no request while it is null.
     */
    val secure3D = MutableLiveData<String>()

    /**
     * Runs on its own coroutine, so callers set their status without waiting for the removal to
     * finish. The cart is removed by the current store id.
     */
    private fun clearSavedCart() {
        viewModelScope.launch {
            basketDataSource.removeFromCart(storeDataSource.getStoreId())
        }
    }


    fun pay(token: String, transactionReference: String, orderId: Int) {
        viewModelScope.launch {
            showLoadingDefault()
            // The token and the transaction reference travel together in one request's payment
            // info, whereas addPayment sends a null token.
            checkoutDataSource.addPayment(AddPaymentRequest(orderId, AddPaymentRequest.PaymentInfo(token, transactionReference))).let {
                when (it) {
                    is RepoSuccessResponse -> {
                        resetState()
                        it.body.data.let { response ->
                            when (response.result) {
                                PaymentStatus.CONFIRMED.value -> {
                                    // Clear saved cart on success payment
                                    clearSavedCart()
                                    paymentStatus.value = PaymentStatus.CONFIRMED
                                }
                                PaymentStatus.FAILED.value -> {
                                    paymentStatus.value = PaymentStatus.FAILED
                                    toastRid.value = R.string.payment_failed
                                }
                                PaymentStatus.PENDING.value -> {
                                    paymentStatus.value = PaymentStatus.PENDING
                                    // A PENDING result without a redirect URL sets the status but
                                    // leaves secure3D as it was.
                                    response.secure3DRedirectUrl?.let { redirectUrl -> secure3D.value = redirectUrl }
                                }
                                else -> {}
                            }
                        }
                    }

                    is RepoErrorResponse -> {
                        resetState()
                        paymentStatus.value = PaymentStatus.FAILED
                        it.error.printStackTrace()
                        toastRid.value = R.string.something_went_wrong
                    }

                    else -> {
                        resetState()
                    }
                }
            }
        }
    }

    /**
     * Outcome of recording a PayTabs payment (addPayment), for AddPaymentInvisibleFragment.
     */
    val checkoutStatus = SingleLiveEvent<CheckoutStatus>()

    /**
     * Records a payment the PayTabs SDK finished for the order, by its transaction reference. Only a
     * CONFIRMED result counts as paid; PENDING, FAILED and request errors are FAILED.
     */
    fun addPayment(orderId: Int, transactionReference: String) {
        viewModelScope.launch {
            showLoadingDefault()
            val response = checkoutDataSource.addPayment(AddPaymentRequest(orderId, AddPaymentRequest.PaymentInfo(null, transactionReference)))
            resetState()
            // The result is compared as a string with CONFIRMED's value. For example, a PENDING
            // body takes the else branch and posts FAILED without printing anything, since only
            // RepoErrorResponse has an error to print.
            if (response is RepoSuccessResponse && response.body.data.result == PaymentStatus.CONFIRMED.value) {
                // Clear saved cart on success payment
                clearSavedCart()
                checkoutStatus.value = CheckoutStatus.CONFIRMED
            } else {
                if (response is RepoErrorResponse) response.error.printStackTrace()
                checkoutStatus.value = CheckoutStatus.FAILED
            }
        }
    }

    /**
     * Holds the running verification, so a second verify3DSecure call while it is active returns
     * at once instead of sending a duplicate request.
     */
    private var job: Job? = null
    fun verify3DSecure(orderId: Int, token: String?) {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            showLoadingDefault()
            secure3D.value?.let { redirectUrl ->
                val operationId = token ?: redirectUrl.split("/").run { if (isNotEmpty()) last() else redirectUrl }
                checkoutDataSource.verify3DSecure(Verify3DSecureRequest(operationId, orderId)).let {
                    when (it) {
                        is RepoSuccessResponse -> {
                            resetState()
                            it.body.data.let { response ->
                                when (response.result) {
                                    PaymentStatus.CONFIRMED.value -> {
                                        // Clear saved cart on success payment
                                        clearSavedCart()
                                        paymentStatus.value = PaymentStatus.CONFIRMED
                                    }
                                    else -> {
                                        paymentStatus.value = PaymentStatus.FAILED
                                        toastRid.value = R.string.payment_failed
                                    }
                                }
                            }
                        }

                        is RepoErrorResponse -> {
                            resetState()
                            it.error.printStackTrace()
                            toastRid.value = R.string.something_went_wrong
                        }

                        else -> {
                            resetState()
                        }
                    }
                }
            }
        }
    }

}

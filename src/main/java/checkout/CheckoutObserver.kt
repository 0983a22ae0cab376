/*
 * Routes values from the checkout screen's observed sources into the fragment and its view model.
 * Each source gets its own observer instance, and the integer kind selects the branch. onChanged
 * casts the value to the type that its kind expects. It then calls a view-model setter, updates
 * the fragment, navigates through CheckoutFragmentDirections, or starts the card payment SDK. Each
 * kind must be registered only on a source that emits the matching type, because a mismatched
 * value fails at the cast. Every kind above 14 falls through to the promotions toggle.
 */
package checkout

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.checkout.payment.CheckoutModel
import app.checkout.payment.PaytabsCallback
import app.checkout.payment.PaytabsModel
import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.Paytabs
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.CheckoutFragment
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import java.util.Date
import java.util.HashMap
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The fragment supplies the view model, the navigation host, the activity and the strings that the
 * branches use.
 */
class CheckoutObserver(private val fragment: CheckoutFragment,
                       private val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            // A null address value is ignored here, whereas the other kinds pass null on to their
            // casts.
            0 -> data?.let {
                fragment.viewModel.setAddressAndRegions(it as Pair<AppAddress?, List<String>?>)
            }
            1 -> fragment.bindOrderResponse(data as CreateOrderResponse)
            2 -> {
                fragment.onRefresh()
            }
            3 -> {
                // Only CheckoutPay and Paytabs methods start any work; any other method, or null,
                // does nothing.
                when (val paymentMethod = data as PaymentMethod?) {
                    is CheckoutPay -> {
                        fragment.viewModel.loadCheckoutPayment(paymentMethod)
                    }
                    is Paytabs -> {
                        // moveToPayTabs is a suspend function, so it is launched in the view
                        // model's scope instead of running inside onChanged.
                        fragment.viewModel.viewModelScope.launch { fragment.viewModel.moveToPayTabs(paymentMethod) }
                    }
                }
            }
            4 -> fragment.handleFormErrors(data as HashMap<EnumFormValidation, String?>)
            5 -> fragment.showStaticPages(data as MutableList<StaticPage>)
            6 -> {
                val executeCheckoutViewModel = data as CheckoutModel
                // Navigation happens only when the checkout config has a public key, which becomes
                // the apiKey argument; without a key the value is dropped with no feedback.
                executeCheckoutViewModel.checkoutPay.publicKey?.let {
                    val orderId = executeCheckoutViewModel.orderId
                    val sUri = executeCheckoutViewModel.checkoutPay.successUrl
                    val fUri = executeCheckoutViewModel.checkoutPay.failureUrl
                    val amount = executeCheckoutViewModel.amount
                    val currency = executeCheckoutViewModel.currency

                    val navController = NavHostFragment.findNavController(fragment)

                    navController.navigate(CheckoutFragmentDirections.ToCheckoutPaymentAction(it,
                            orderId,
                            sUri,
                            fUri,
                            amount.toFloat(),
                            currency))

                }
            }
            7 -> {
                val paytabsModel = data as PaytabsModel
                val activity: Activity = fragment.requireActivity()

                val profileID = paytabsModel.profileId
                val serverKey = paytabsModel.serverKey
                val clientKey = paytabsModel.clientKey
                val language = paytabsModel.locale
                val cartID = paytabsModel.cartId
                val currency = paytabsModel.currency
                val amount = paytabsModel.amount
                val address = paytabsModel.address
                val name = paytabsModel.userFullName
                val number = paytabsModel.userPhone
                val email = paytabsModel.email
                val region = paytabsModel.region

                // PaymentCallback bound to the fragment is wrapped in PaytabsCallback and given to
                // the SDK as its result callback.
                val callback = PaymentCallback(fragment)
                val pageTitle = activity.getString(R.string.online_payment)

                // The SDK is configured for an AUTH transaction with mandatory merchant
                // tokenisation, and its billing and shipping screens are hidden, so the details
                // set below are the only ones passed in.
                val builder = PaymentSdkConfigBuilder(profileID, serverKey, clientKey, amount, currency)
                        .setLanguageCode(language)
                        .setMerchantCountryCode(region)
                        .setCartId(cartID)
                        .setCartDescription("Description")
                        .setTransactionType(PaymentSdkTransactionType.AUTH)
                        .setTokenise(PaymentSdkTokenise.MERCHANT_MANDATORY)
                        .showBillingInfo(false)
                        .showShippingInfo(false)
                        .forceShippingInfo(false)
                        .setScreenTitle(pageTitle)

                // Shipping and billing data are built from the same address, contact and region
                // values, and the city is passed in two positions.
                builder.setShippingData(PaymentSdkShippingDetails(address.city,
                        region,
                        email,
                        name,
                        number,
                        address.city,
                        address.line1,
                        "zip"))

                builder.setBillingData(PaymentSdkBillingDetails(address.city,
                        region,
                        email,
                        name,
                        number,
                        address.city,
                        address.line1,
                        "zip"))

                val configData = builder.build()

                // Opens the SDK's card payment screen over the activity; the checkout screen
                // learns the outcome only through the callback.
                PaymentSdkActivity.startCardPayment(activity, configData, PaytabsCallback(callback))
            }
            8 -> {
                // The pair must hold an Int order id first and a String transaction id second,
                // because they are cast directly into the add-payment action's arguments.
                val info = data as Pair<*, *>

                val navController = NavHostFragment.findNavController(fragment)

                navController.navigate(CheckoutFragmentDirections.ToAddPaymentInvisibleAction(info.first as Int,
                        info.second as String))

            }
            9 -> {
                // The Boolean decides whether confirming the dialog reloads the cart; the positive
                // button dismisses the dialog in either case.
                val fetchCart = data as Boolean
                val dialog = GenericDialogFragment.newInstance(fragment.getString(R.string.refresh_cart_message),
                        null,
                        R.string.ok)
                dialog.setListener(object : GenericDialogFragment.DialogListener {
                    // A negative press does nothing and leaves the dialog open.
                    override fun onNegative() {
                    }

                    override fun onPositive() {
                        if (fetchCart) fragment.fetchCart()
                        dialog.dismiss()
                    }
                })
                // The dialog is shown through the child fragment manager, which ties it to the
                // checkout fragment.
                dialog.show(fragment.childFragmentManager, "GenericDialogFragment")
            }
            10 -> {
                // Kinds 10 to 14 only forward the value to a view-model setter. Delivery time,
                // payment method and profile may be null, but delivery method and custom fields
                // may not.
                fragment.viewModel.setSelectedDeliveryTime(data as Date?)
            }
            11 -> {
                fragment.viewModel.setPaymentMethod(data as PaymentMethod?)
            }
            12 -> {
                fragment.viewModel.setDeliveryMethod(data as DeliveryMethod)
            }
            13 -> {
                fragment.viewModel.setUserProfile(data as UserProfile?)
            }
            14 -> {
                fragment.viewModel.setInStoreCustomFields(data as List<CustomFieldsRequest>)
            }
            else -> {
                // Every kind not matched above lands here, so its source must emit a non-null
                // Boolean.
                fragment.setPromotionsExpanded(data as Boolean)
            }
        }
    }

}

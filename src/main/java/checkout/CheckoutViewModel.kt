/*
 * Collects the checkout choices (user, address, delivery method and time, payment method, promo
 * code and in-store fields) and turns them into a shipping quote, a created order and finally a
 * placed order. Most setters store their value and call requestShippingRate, which waits one
 * second, fetches a shipping rate and, on success, creates an order that is published through
 * onPaymentReady. placeOrder validates, reuses the cached quote and order (or restarts the quote
 * when either is missing or failed), checks the cart for issues and sends the place-order request.
 * processPaymentResult then either finishes cash and bank orders here or hands the payment method
 * to the UI. Results, validation errors and popups reach the UI through LiveData and one-shot
 * events.
 */
package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import app.basket2.BasketRepository
import app.checkout.payment.CheckoutModel
import app.checkout.payment.PaytabsModel
import app.checkout2.CheckoutApi
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.store.StoreDataSource
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.BankTransfer
import com.elnevik.storefrontapp.data.checkout.models.CashOnDelivery
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.StaticPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the checkout state for one screen session; all network work runs in viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
class CheckoutViewModel(
    appContextWrapper: AppContextWrapper,
    internal val storeDataSource: StoreDataSource,
    private val checkoutDataSource: CheckoutApi,
    internal val basketDataSource: BasketRepository,
    private val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * Last shipping-rate result. It is null before the first quote and again while a new quote
     * runs, and placeOrder treats null or an error as needing a fresh quote.
     */
    private var responseShippingRate: RepoResponse<GenericResponse<ShippingRateResponse>>? = null
    /**
     * Last create-order result, from which notifyAddPaymentScreen, loadCheckoutPayment and
     * placeOrder read the order id. It is reset to null at the start of every quote, together with
     * the shipping rate.
     */
    internal var responseCreateOrder: RepoResponse<GenericResponse<CreateOrderResponse>>? = null

    /**
     * Order fields for an InStore delivery. They are cleared whenever the delivery method changes,
     * and validate requires them to be non-empty when the InStore method has any required field.
     */
    private var inStoreCustomFields: List<CustomFieldsRequest>? = null
    private var cartID: String? = null
    private var promotionsCode: String? = null
    /**
     * Compared by equality in setDeliveryMethod, so handing in an equal method keeps the address,
     * time and fields.
     */
    private var deliveryMethod: DeliveryMethod? = null
    /**
     * The quote coroutine creates this object when it is null and overwrites its name, telephone
     * and email from userProfile, so it is mutated in place.
     */
    internal var appAddress: AppAddress? = null
    /**
     * Stored already formatted as "yyyy-MM-dd HH:mm". It is only read by validate and placeOrder,
     * never by the quote.
     */
    private var selectedDeliveryTime: String? = null
    private var paymentMethod: PaymentMethod? = null
    internal var userProfile: UserProfile? = null
    /**
     * Sent with every shipping-rate request. setAddressAndRegions can set it to null.
     */
    private var geocodeRegions: List<String>? = mutableListOf()

    /**
     * Cancelled and replaced on every requestShippingRate call, so only the quote for the latest
     * inputs survives the one-second wait.
     */
    private var shippingRateJob: Job? = null
    /**
     * While this job is active, requestShippingRate returns at once without touching the quote.
     */
    private var placeOrderJob: Job? = null
    val moveToCheckoutPayment = SingleLiveEvent<CheckoutModel>()
    val moveToPayTabsPayment = SingleLiveEvent<PaytabsModel>()
    /**
     * Carries the created order id together with the payment code given to notifyAddPaymentScreen.
     */
    val moveToAddPaymentInvisibleScreen = SingleLiveEvent<Pair<Int, String>>()

    /**
     * A plain MutableLiveData, so the latest created order is kept and redelivered to new
     * observers.
     */
    private val _onPaymentReady = MutableLiveData<CreateOrderResponse>()
    val onPaymentReady get() = _onPaymentReady as LiveData<CreateOrderResponse>

    /**
     * Set to true once a cash-on-delivery or bank-transfer order has been placed.
     */
    internal val onDoneMutable = SingleLiveEvent<Boolean>()
    val onDone get() = onDoneMutable as LiveData<Boolean>

    /**
     * Carries the chosen payment method for any method other than cash on delivery or bank
     * transfer after the order is placed.
     */
    private val _onGoToPayment = SingleLiveEvent<PaymentMethod?>()
    val onGoToPayment get() = _onGoToPayment as LiveData<PaymentMethod?>

    internal val onStaticPagesMutable = MutableLiveData<List<StaticPage>>()
    val onStaticPages get() = onStaticPagesMutable

    internal val onStoreModeFlatMutable = MutableLiveData<Boolean>()
    val onStoreModeFlat get() = onStoreModeFlatMutable as LiveData<Boolean>

    /**
     * Maps each invalid field to a message; the entries from validate use "". An empty map is
     * posted too, which means every field is valid.
     */
    private val _onValidation = SingleLiveEvent<HashMap<EnumFormValidation, String?>>()
    val onValidation get() = _onValidation as LiveData<HashMap<EnumFormValidation, String?>>

    /**
     * Posts true when the cart check in placeOrder finds issues, and false when a server
     * validation error contains CART_ISSUE.
     */
    private val _onOpenPopupNotification = SingleLiveEvent<Boolean>()
    val onOpenPopupNotification get() = _onOpenPopupNotification as LiveData<Boolean>

    /**
     * Three independent coroutines; nothing here orders them relative to each other.
     */
    init {
        viewModelScope.launch { initData() }
        viewModelScope.launch { fetchCartChange() }
        viewModelScope.launch { fetchStoreInfo() }
    }

    /**
     * Called only after placeOrder gets a success or empty response. Its branch depends on the
     * payment method held at that moment.
     */
    private suspend fun processPaymentResult(orderId: Int?) {
        when (paymentMethod) {
            is CashOnDelivery, is BankTransfer -> {
                // Cash on delivery and bank transfer are completed here: a payment entry with no
                // payment info is added for the order, then the success toast and onDone follow.
                checkoutDataSource.addPayment(
                    AddPaymentRequest(orderId = orderId, paymentInfo = null)
                )
                resetState()
                toastRid.value = R.string.checkout_success
                // Launched separately, so onDone is set without waiting for the saved cart to be
                // cleared.
                viewModelScope.launch { clearSavedCart() }
                onDoneMutable.value = true
            }
            else -> {
                resetState()
                _onGoToPayment.value = paymentMethod
            }
        }
    }

    /**
     * Checks every rule instead of stopping at the first failure, so all missing fields are
     * reported together. An address is required only for StoreDelivery, and a time only for
     * StorePickup or StoreVisit. For example, an InStore method with one required field and no
     * fields set yields only ORDER_FIELDS.
     */
    private fun validate(): Boolean {
        val paramsErrorsMap = hashMapOf<EnumFormValidation, String?>()
        if (userProfile == null)
            paramsErrorsMap[EnumFormValidation.NAME] = ""
        if (appAddress == null && deliveryMethod is StoreDelivery)
            paramsErrorsMap[EnumFormValidation.ADDRESS] = ""
        if (paymentMethod == null)
            paramsErrorsMap[EnumFormValidation.PAYMENT_METHOD] = ""
        if (deliveryMethod == null)
            paramsErrorsMap[EnumFormValidation.DELIVERY_METHOD] = ""
        if (selectedDeliveryTime.isNullOrBlank() && deliveryMethod is StorePickup)
            paramsErrorsMap[EnumFormValidation.DELIVERY_TIME] = ""
        if (selectedDeliveryTime.isNullOrBlank() && deliveryMethod is StoreVisit)
            paramsErrorsMap[EnumFormValidation.DELIVERY_TIME] = ""
        if (deliveryMethod is InStore) {
            // True only when customFields is non-null and at least one entry has required == true;
            // a null required flag counts as not required.
            val hasRequiredCustomFields = (deliveryMethod as InStore).customFields?.filter {
                it.required == true
            }.isNullOrEmpty().not()
            if (hasRequiredCustomFields && inStoreCustomFields.isNullOrEmpty())
                paramsErrorsMap[EnumFormValidation.ORDER_FIELDS] = ""
        }
        _onValidation.value = paramsErrorsMap
        return paramsErrorsMap.isEmpty()
    }

    /**
     * Saves the result in responseShippingRate for the caller to read, and sends any error through
     * handleError.
     */
    private suspend fun fetchShippingRate() {
        val request = ShippingRateRequest().also {
            it.cartId = cartID
            it.deliveryMethod = deliveryMethod?.typeKey
            it.address = appAddress
            it.geocodeRegions = geocodeRegions
        }
        responseShippingRate = checkoutDataSource.getShippingRate(request)
        if (responseShippingRate is RepoErrorResponse)
            handleError((responseShippingRate as RepoErrorResponse).error)
    }

    /**
     * Assumes order creation has succeeded, because the cast expects a success response. Nothing
     * is posted when the order id is null.
     */
    fun notifyAddPaymentScreen(paymentCode: String) {
        val responseCreateOrderT = responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>
        responseCreateOrderT.body.data.orderId?.let {
            moveToAddPaymentInvisibleScreen.value = Pair(it, paymentCode)
        }

    }

    /**
     * Replaces both the address and the regions, nulls included, then asks for a new quote.
     */
    fun setAddressAndRegions(addressAndRegions: Pair<AppAddress?, List<String>?>) {
        appAddress = addressAndRegions.first ?: null
        geocodeRegions = addressAndRegions.second ?: null
        requestShippingRate()
    }

    /**
     * With incomplete inputs (no user, payment or delivery method, or no address for
     * StoreDelivery), any pending quote is cancelled and the cached responses stay as they are.
     * Otherwise the quote restarts after a one-second wait: payment and promo code set 300 ms
     * apart cancel the first job during its delay, so only the second one runs.
     */
    fun requestShippingRate() {
        if (placeOrderJob?.isActive == true) return
        if ((appAddress == null && deliveryMethod is StoreDelivery) ||
            userProfile == null ||
            paymentMethod == null ||
            deliveryMethod == null
        ) {
            shippingRateJob?.cancel()
        } else {
            shippingRateJob?.cancel()
            shippingRateJob = viewModelScope.launch {
                // debounce rapid changes of the checkout inputs
                delay(1_000)

                showLoadingDefault()
                // An empty address is created even for methods that need none, so the order
                // request always carries the user's contact details.
                if (appAddress == null)
                    appAddress = AppAddress()
                appAddress?.name = userProfile?.fullName
                appAddress?.telephone = userProfile?.phone
                appAddress?.email = userProfile?.email
                // Both caches are cleared before the request, so a placeOrder during this quote
                // sees null and will not use a stale order.
                responseShippingRate = null
                responseCreateOrder = null
                fetchShippingRate()
                val responseShippingRateT = responseShippingRate
                if (responseShippingRateT is RepoSuccessResponse) {
                    // The order is built from the quote just returned; no distance is sent.
                    val request = CreateOrderRequest(
                        address = appAddress,
                        cartId = cartID,
                        couponCode = promotionsCode,
                        distance = null,
                        paymentMethod = paymentMethod?.typeKey,
                        shippingRate = responseShippingRateT.body.data
                    )
                    responseCreateOrder = checkoutDataSource.createOrder(request)
                    // Only a created order reaches onPaymentReady. An error goes to handleError,
                    // and any other response just resets the state.
                    responseCreateOrder.let {
                        when (it) {
                            is RepoSuccessResponse -> {
                                _onPaymentReady.value = it.body.data
                                resetState()
                            }
                            is RepoErrorResponse -> {
                                handleError(it.error)
                            }
                            else -> resetState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when order creation succeeded and both the order id and the total amount are
     * non-null. It fetches the store info and posts a CheckoutModel that uses an empty string when
     * the store name is null; any other store response posts nothing.
     */
    fun loadCheckoutPayment(checkoutPay: CheckoutPay) {
        responseCreateOrder?.apply {
            if (responseCreateOrder is RepoSuccessResponse) {
                viewModelScope.launch {
                    (responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>).body.data.orderId?.let { orderId ->
                        (responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>).body.data.totalAmount?.let {
                            // The total is converted to Double for CheckoutModel.
                            val total = it.toDouble()
                            val storeResponse = storeDataSource.getStoreInfo(false)
                            when (storeResponse) {
                                is RepoSuccessResponse -> {
                                    storeResponse.body?.apply {
                                        data?.apply {
                                            moveToCheckoutPayment.value = CheckoutModel(
                                                checkoutPay,
                                                orderId,
                                                storeName.orEmpty(), total
                                            )
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The job is stored so that requestShippingRate stays idle while placement runs.
     */
    fun placeOrder() {
        placeOrderJob = viewModelScope.launch {
            if (!validate()) return@launch
            // A missing or failed quote or order is not placed; a new quote is requested instead,
            // and the user must place again.
            if (responseShippingRate == null ||
                responseShippingRate is RepoErrorResponse ||
                responseCreateOrder == null ||
                responseCreateOrder is RepoErrorResponse
            ) {
                requestShippingRate()
                return@launch
            }
            if (responseCreateOrder is RepoSuccessResponse && responseCreateOrder is RepoSuccessResponse) {
                val orderId =
                    (responseCreateOrder as? RepoSuccessResponse<GenericResponse<CreateOrderResponse>>)?.body?.data?.orderId
                val shippingRateResponse =
                    (responseShippingRate as? RepoSuccessResponse<GenericResponse<ShippingRateResponse>>)?.body?.data
                showLoadingDefault()
                // A null cart id is sent as an empty string.
                val cartResponse = basketDataSource.getCart(cartID.orEmpty())
                when (cartResponse) {
                    is RepoSuccessResponse -> {
                        // Any cart issue opens the popup with true and stops placement. A failed
                        // cart fetch is passed to handleError, and placement then continues.
                        cartResponse.body.data.issues?.let {
                            if (it.isNotEmpty()){
                                resetState()
                                _onOpenPopupNotification.value = true
                                return@launch
                            }

                        }
                    }
                    is RepoErrorResponse -> handleError(cartResponse.error)
                    else -> {
                    }
                }
                // The order id and shipping rate come from the cached responses, while the time
                // and order fields come from the current state.
                val request = PlaceOrderRequest().also {
                    it.cartId = cartID
                    it.deliveryMethod = deliveryMethod?.typeKey
                    it.paymentMethod = paymentMethod?.typeKey
                    it.orderId = orderId
                    it.shippingRate = shippingRateResponse
                    it.deliveryTime = selectedDeliveryTime
                    it.orderFields = inStoreCustomFields
                }
                val response = checkoutDataSource.placeOrder(request)
                // Both a success and an empty response count as a placed order.
                when (response) {
                    is RepoSuccessResponse<*>, is RepoEmptyResponse<*> -> processPaymentResult(orderId)
                    is RepoErrorResponse<*> -> handleError(response.error)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Does not request a quote; the id is read by the next quote or placement.
     */
    fun setCartID(id: String?) {
        cartID = id
    }

    /**
     * Does not request a quote; the fields are only checked by validate and sent with placeOrder.
     */
    fun setInStoreCustomFields(customFields: List<CustomFieldsRequest>) {
        inStoreCustomFields = customFields
    }

    /**
     * A ValidationException with a non-empty map becomes field errors, unless it contains
     * CART_ISSUE, which opens the popup with false and posts no field errors. Every other error,
     * including a validation exception with an empty map, goes to the two-argument handleError.
     */
    fun handleError(e: Throwable) {
        if (e is ValidationException) {
            val errorsMap = e.validation
            if (errorsMap.isNullOrEmpty()) {
                handleError(e, true)
            } else {
                resetState()
                if (errorsMap.containsKey(EnumFormValidation.CART_ISSUE)) {
                    _onOpenPopupNotification.value = false
                } else {
                    _onValidation.value = errorsMap as HashMap<EnumFormValidation, String?>
                }

            }
        } else {
            handleError(e, true)
        }
    }

    /**
     * A null or blank code is stored as "" and returns without a new quote, so "  " becomes "".
     * Any other code is stored as given and triggers a quote.
     */
    fun setPromotionsCode(promotionsCode: String?) {
        if (promotionsCode.isNullOrBlank()) {
            this.promotionsCode = ""
            return
        } else {
            this.promotionsCode = promotionsCode
        }
        requestShippingRate()
    }

    /**
     * Changing the delivery method clears the address, delivery time and custom fields, because
     * each method needs a different set of them and old values must not be sent with the new one.
     * The same method handed in again (its result re-delivered to a rebuilt checkout view) keeps them.
     */
    fun setDeliveryMethod(deliveryMethod: DeliveryMethod?) {
        if (deliveryMethod == this.deliveryMethod) return
        this.deliveryMethod = deliveryMethod
        this.appAddress = null
        this.selectedDeliveryTime = null
        this.inStoreCustomFields = null
        requestShippingRate()
    }

    /**
     * A null date (a refused pick) clears the time. Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale, e.g. "2024-03-05 14:30".
     */
    fun setSelectedDeliveryTime(deliveryTime: Date?) {
        // Does not request a new quote, since the time is not part of the shipping-rate or
        // create-order request.
        selectedDeliveryTime = deliveryTime?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(deliveryTime)
        }
    }

    /**
     * A null method leaves the inputs incomplete, so requestShippingRate only cancels any pending
     * quote.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        this.paymentMethod = paymentMethod
        requestShippingRate()
    }

    /**
     * A null profile leaves the inputs incomplete, so requestShippingRate only cancels any pending
     * quote.
     */
    fun setUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
        requestShippingRate()
    }

}

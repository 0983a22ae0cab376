/*
 * Declares the suspend operations of checkout: payment and delivery methods, supported countries,
 * shipping rates, creating and placing orders, adding payments and verifying 3-D Secure. Each
 * result is wrapped first in GenericResponse and then in RepoResponse, so callers unwrap both
 * layers. CheckoutModules binds this contract twice, once to the remote source and once to the
 * repository built on it.
 */
package app.checkout2

import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Checkout data operations: delivery and payment methods, supported countries, shipping rate,
 * order creation and placing, and payments. Failures come back as a RepoResponse, not thrown.
 */
interface CheckoutApi {
    suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>>

    suspend fun addPayment(request: AddPaymentRequest): RepoResponse<GenericResponse<AddPaymentResponse>>

    suspend fun createOrder(request: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>>

    suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>>

    suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<ShippingRateResponse>>

    suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>>

    /**
     * The payload type is Any, so callers can rely only on the wrapper, not on a typed body.
     */
    suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<Any>>

    /**
     * This returns the same payload type as addPayment, so both steps can be handled by one
     * response path.
     */
    suspend fun verify3DSecure(request: Verify3DSecureRequest): RepoResponse<GenericResponse<AddPaymentResponse>>
}

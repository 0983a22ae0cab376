/*
 * Adapts the checkout endpoint calls to the CheckoutApi contract by turning each network result or
 * failure into a RepoResponse. Every method follows one pattern. It calls the matching
 * ApiEndpoints suspend function and hands the result to RepoResponse.create. If that call throws
 * any Exception, it passes the exception to the other RepoResponse.create overload instead. The
 * methods share no mutable state, so this class imposes no order on them; any ordering between
 * checkout steps is up to the caller.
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
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Exceptions raised by the endpoint calls come back as values rather than propagating, so callers
 * branch on the returned RepoResponse instead of wrapping calls in their own try/catch.
 */
class CheckoutRemoteDataSource(private val endpoints: ApiEndpoints, private val googleApiKey: String) : CheckoutApi {

    override suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>> {
        return try {
            // The literal true is forwarded unchanged as the endpoint's only argument, and its
            // meaning is defined by ApiEndpoints.
            RepoResponse.create(endpoints.getPaymentMethods(true))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun addPayment(request: AddPaymentRequest): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return try {
            // The request object is passed through exactly as received, and no validation or
            // transformation happens at this layer.
            RepoResponse.create(endpoints.addPayment(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun createOrder(request: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>> {
        return try {
            RepoResponse.create(endpoints.createOrder(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>> {
        return try {
            RepoResponse.create(endpoints.getDeliveryMethods())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<ShippingRateResponse>> {
        return try {
            RepoResponse.create(endpoints.getShippingRate(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>> {
        return try {
            RepoResponse.create(endpoints.getSupportedCountries())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * The payload type is Any, so callers receive the response wrapper with no typed body to read.
     */
    override suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<Any>> {
        return try {
            RepoResponse.create(endpoints.placeOrder(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * This returns the same AddPaymentResponse shape as addPayment, so one handler can process the
     * results of both calls.
     */
    override suspend fun verify3DSecure(request: Verify3DSecureRequest): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return try {
            RepoResponse.create(endpoints.verify3DSecure(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

}

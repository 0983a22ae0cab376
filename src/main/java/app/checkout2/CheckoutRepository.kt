/*
 * Wraps a second CheckoutApi so that each checkout request, from payment and delivery lookups to
 * order creation, placement and 3-D Secure verification, runs on the IO dispatcher. Because the
 * repository itself implements CheckoutApi, it can stand wherever the remote source is expected.
 * Each method awaits the remote call and returns its RepoResponse as it came. No state is held
 * beyond the injected source, and the methods impose no call order among themselves.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delegates every call to the remote data source on the Dispatchers.IO dispatcher.
class  CheckoutRepository(private val remoteDataSource: CheckoutApi) : CheckoutApi {

    /**
     * Every override keeps this same shape, so a new CheckoutApi method added here should also
     * wrap its call in withContext with Dispatchers.IO.
     */
    override suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>> {
        // withContext suspends the caller until the block finishes and returns its value; an
        // exception from the remote call reaches the caller, and cancelling the caller cancels the
        // call.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPaymentMethods()
        }
    }

    override suspend fun addPayment(request: AddPaymentRequest): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return withContext(Dispatchers.IO) {
            // The request is passed through as given, with no validation or copying here.
            remoteDataSource.addPayment(request)
        }
    }

    override suspend fun createOrder(request: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.createOrder(request)
        }
    }

    override suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryMethods()
        }
    }

    override suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<ShippingRateResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getShippingRate(request)
        }
    }

    /**
     * The payload is a list, and an empty list passes through as is.
     */
    override suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getSupportedCountries()
        }
    }

    /**
     * The payload type is Any, so callers needing fields from a placed order must inspect or cast
     * it themselves.
     */
    override suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<Any>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.placeOrder(request)
        }
    }

    /**
     * The result has the same type as addPayment's.
     */
    override suspend fun verify3DSecure(request: Verify3DSecureRequest): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.verify3DSecure(request)
        }
    }
}

/*
 * Declares the Retrofit suspend calls the app makes: store settings, phone and password
 * authentication, the user profile, catalog and search, the cart, orders and payments, and two
 * Google Maps web service calls. Relative paths resolve against the Retrofit base URL, while the
 * two absolute URLs replace it. Every method returns a Retrofit Response, so callers read the HTTP
 * status and error body themselves. Backend bodies are wrapped in GenericResponse; the Maps bodies
 * are not.
 */
package com.elnevik.storefrontapp.data.remote

import retrofit2.Response

import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.common.models.GeocodingResponse
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiEndpoints {

    @GET("apis/store/get_store_info/")
    suspend fun getStoreInfo(): Response<GenericResponse<Store>>

    @GET("apis/store/get_store_status/")
    suspend fun getStoreStatus(): Response<GenericResponse<StoreStatus>>

    @GET("apis/store/get_supported_countries/")
    suspend fun getSupportedCountries(): Response<GenericResponse<List<AddressCountry>>>

    /**
     * The No-Authentication header makes AppInterceptor skip adding the Bearer token, and
     * Response<Any> leaves the body untyped.
     */
    @Headers("No-Authentication:true")
    @POST("apis/token/code/")
    suspend fun loginByPhoneNumber(@Body loginByPhoneNumberRequest: LoginByPhoneNumberRequest): Response<Any>

    /**
     * This call is also marked No-Authentication, so it is sent without a stored token even when
     * one exists.
     */
    @Headers("No-Authentication:true")
    @POST("apis/token/")
    suspend fun verifyCode(@Body verifyCodeRequest: VerifyCodeRequest): Response<GenericResponse<VerifyCodeResponse>>

    /**
     * This call carries no No-Authentication header, so AppInterceptor attaches the stored access
     * token when one exists and no Authorization header was set.
     */
    @POST("apis/token/refresh/")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Response<GenericResponse<RefreshTokenResponse>>

    // Product search endpoint exposed under the refreshToken name as an overload
    @GET("apis/products/search/")
    suspend fun refreshToken(@Query("query") query: String, @Query("page_size") pageSize: Int, @Query("marker") marker: Int?): Response<GenericResponse<ListProducts>>

    /**
     * The response data is decoded into the same SignUpRequest shape that was sent.
     */
    @POST("apis/users/signup/")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<GenericResponse<SignUpRequest>>

    @POST("apis/users/forget_password/")
    suspend fun forgetPassword(@Body forgetPasswordRequest: ForgetPasswordRequest): Response<Any>

    @POST("apis/users/resend_verify_email/")
    suspend fun resendVerifyEmail(@Body resendVerifyEmailRequest: ResendVerifyEmailRequest): Response<Any>

    /**
     * This uses the singular apis/user/ prefix, like logout and the profile calls, unlike the
     * apis/users/ prefix of signUp, forgetPassword and resendVerifyEmail.
     */
    @POST("apis/user/reset_password/")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<Any>

    @POST("apis/user/signout/")
    suspend fun logout(): Response<Any>

    /**
     * Retrofit writes the Boolean as the text true or false in only_enabled.
     */
    @GET("apis/store/get_payment_methods/")
    suspend fun getPaymentMethods(@Query("only_enabled")onlyEnabled: Boolean): Response<GenericResponse<PaymentMethodsResponse>>


    @GET("apis/user/get_user_info/")
    suspend fun getUserProfile(): Response<GenericResponse<UserProfile>>

    @POST("apis/user/update_user_info/")
    suspend fun updateUserProfile(@Body userProfile: UserProfile): Response<GenericResponse<UserProfile>>

    @GET("apis/store/get_delivery_methods/")
    suspend fun getDeliveryMethods(): Response<GenericResponse<DeliveryMethodResponse>>

    /**
     * Callers that pass no argument send collection_type=collection-page.
     */
    @GET("apis/collections/list_collections/")
    suspend fun getListCollections(@Query("collection_type") collectionType: String = "collection-page"): Response<GenericResponse<List<Collections>>>

    @GET("apis/collections/list_extended_collections/")
    suspend fun getListExtendedCollections(): Response<GenericResponse<List<Collections>>>

    /**
     * Pages through the products of one collection slug: pageSize sets the page length and marker
     * the position. A null marker is left out of the query, because Retrofit drops null query
     * values.
     */
    @GET("apis/products/list_products/")
    suspend fun getListProductBySlug(
        @Query("slug") slug: String,
        @Query("page_size") pageSize: Int,
        @Query("marker") marker: Int?
    ): Response<GenericResponse<ListProducts>>

    @GET("apis/products/get_product/")
    suspend fun getProductById(@Query("product_id") productId: Int): Response<GenericResponse<Product>>

    /**
     * This is an absolute URL, so Retrofit ignores the base URL, and AppInterceptor adds a token
     * or Host header only to URLs that start with its predefined host. latLng is a single string,
     * for example 24.7,46.6, and the API key is passed in on each call.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    suspend fun getGeoLocationByLatLng(
        @Query("key") key: String,
        @Query("latlng") latLng: String
    ): Response<GeocodingResponse>


    /**
     * Takes no body and returns a CartResponse, the same type the other cart calls below exchange.
     */
    @POST("apis/v2/carts/initialize_cart/")
    suspend fun initializeCart(): Response<GenericResponse<CartResponse>>

    /**
     * The cart id travels as the id query parameter and is a String, unlike the Int ids used for
     * products.
     */
    @GET("apis/v2/carts/get_cart/")
    suspend fun getCart(@Query("id") cartId: String): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/carts/add_to_cart/")
    suspend fun addToCart(@Body request: AddToCartRequest): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/carts/add_quantity/")
    suspend fun addCartsQuantity(@Body request: AddQuantityRequest): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/carts/refresh_cart/")
    suspend fun refreshCart(@Body request: RefreshCartRequest): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/orders/get_shipping_rate/")
    suspend fun getShippingRate(@Body request: ShippingRateRequest): Response<GenericResponse<ShippingRateResponse>>

    @POST("apis/v2/orders/create_order/")
    suspend fun createOrder(@Body request: CreateOrderRequest): Response<GenericResponse<CreateOrderResponse>>

    /**
     * This is an absolute URL like getGeoLocationByLatLng, with the key passed per call. origins
     * and destinations are plain strings that Retrofit URL-encodes, and the body is decoded
     * straight into DistanceMatrix without GenericResponse.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    suspend fun getDistanceMatrix(
        @Query("key") key: String,
        @Query("origins") origins: String,
        @Query("destinations") destinations: String
    ): Response<DistanceMatrix>

    /**
     * GenericResponse<Any> means the data part is not mapped to a model, so callers can rely only
     * on the status and the wrapper.
     */
    @POST("apis/v2/orders/place_order/")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): Response<GenericResponse<Any>>


    @POST("apis/v2/payments/add_payment/")
    suspend fun addPayment(@Body addPaymentRequest: AddPaymentRequest): Response<GenericResponse<AddPaymentResponse>>

    /**
     * Returns the same AddPaymentResponse type as addPayment, so a payment and its 3-D Secure
     * verification are read with one model.
     */
    @POST("apis/v2/payments/verify_3ds_payment/")
    suspend fun verify3DSecure(@Body verify3DSecureRequest: Verify3DSecureRequest): Response<GenericResponse<AddPaymentResponse>>

    /**
     * Uses the same page_size and marker paging scheme as the product lists.
     */
    @GET("apis/v2/orders/list_orders/")
    suspend fun getOrdersHistory(@Query("page_size") pageSize: Int, @Query("marker") marker: Int?): Response<GenericResponse<OrderHistoryResponse>>

    @GET("apis/v2/orders/get_last_order/")
    suspend fun getLastOrder(): Response<GenericResponse<LastOrderResponse>>

    @POST("apis/v2/orders/reorder/")
    suspend fun reorder(@Body reorderRequest : ReorderRequest): Response<GenericResponse<ReorderResponse>>

    /**
     * Sends the same request as the refreshToken overload above: the same path and the same three
     * query parameters.
     */
    @GET("apis/products/search/")
    suspend fun searchProductByQuery(@Query("query") query: String, @Query("page_size") pageSize: Int, @Query("marker") marker: Int?): Response<GenericResponse<ListProducts>>

    @GET("apis/store/list_ads/")
    suspend fun getAdsBanner(): Response<GenericResponse<AdBanner>>
}

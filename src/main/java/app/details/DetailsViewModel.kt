/*
 * Backs a product details screen by tracking the shown product, a purchase quantity and
 * custom-field input, then posting an add-to-cart request through the basket repository. On
 * creation, one coroutine mirrors the product data source's LiveData into `product` through
 * ProductCollector, and another fetches the store to decide whether a cart icon is shown. The
 * quantity methods keep `quantity` and `product.userQuantity` in step and publish the result on
 * onUpdateQuantity. addToCart needs setProductId to have supplied a non-null id and every required
 * custom field to be filled. It then resolves a cart id, cached first and fetched second, before
 * building the request.
 */
package app.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.StoreMode
import app.ads.AdsBannerDataSource
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.core.SingleLiveEvent
import app.product.ProductDataSource
import app.store.StoreDataSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DetailsViewModel constructor(
    context: AppContextWrapper,
    internal val productDataSource: ProductDataSource,
    private val basketDataSource: BasketRepository,
    private val storeDataSource: StoreDataSource,
    private val adsBannerDataSource: AdsBannerDataSource,
) : BaseViewModel(context) {

    /**
     * Set only through setProductId; while null, addToCart emits validateVariants instead of
     * posting anything.
     */
    internal var pk: Int? = null
    /**
     * Replaced on every emission of the product LiveData, including null; the quantity, validation
     * and request-building code all read from it.
     */
    internal var product: Product? = null

    internal val _onUpdateQuantity: MutableLiveData<Int?> = MutableLiveData()
    val onUpdateQuantity: LiveData<Int?> = _onUpdateQuantity

    internal val _onProduct: MutableLiveData<Product?> = MutableLiveData()
    val onProduct: LiveData<Product?> = _onProduct

    private val _onAddedToCart = SingleLiveEvent<Boolean>()
    val onAddedToCart: LiveData<Boolean> = _onAddedToCart

    private val _showCartIcon: MutableLiveData<Boolean> = MutableLiveData()
    val showCartIcon: LiveData<Boolean> = _showCartIcon

    private val _validateVariants: SingleLiveEvent<Product?> = SingleLiveEvent()
    val validateVariants: LiveData<Product?> = _validateVariants

    private val _validateCustomField: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val validateCustomField: LiveData<Boolean> = _validateCustomField

    /**
     * Starts at 1 and becomes the quantity sent in the add-to-cart request.
     */
    internal var quantity = 1

    private val _adsBanner = MutableLiveData<AdBanner>()
    val adsBanner: LiveData<AdBanner>
        get() = _adsBanner

    init {
        viewModelScope.launch {
            // collect suspends for as long as viewModelScope lives, which is why it runs in its
            // own coroutine apart from the store fetch.
            productDataSource.getProduct().asFlow().collect(ProductCollector())
        }

        viewModelScope.launch {
            when (val result = storeDataSource.fetchStore(refresh = false)) {
                is RepoSuccessResponse -> {
                    resetState()

                    val data = result.body
                    val store = data.data
                    // The icon shows only in STANDARD mode; an error hides it, and any other
                    // result leaves the value unset.
                    _showCartIcon.value = store.storeMode == StoreMode.STANDARD
                }
                is RepoErrorResponse -> {
                    handleError(result.error, isToast = true)
                    _showCartIcon.value = false
                }
                else -> {}
            }
        }
    }

    fun setProductId(pk: Int?) {
        this.pk = pk
    }

    fun incrementQuantity() {
        // Counts up from product.userQuantity rather than from `quantity`, e.g. userQuantity 3
        // gives 4. With no product, quantity becomes 1 and onUpdateQuantity posts null.
        quantity = (product?.userQuantity ?: 0) + 1
        product?.userQuantity = quantity
        _onUpdateQuantity.value = product?.userQuantity
    }

    fun resetQuantity() {
        quantity = 1
        product?.userQuantity = 1
        _onUpdateQuantity.value = product?.userQuantity
    }

    fun decrementQuantity() {
        // The guard checks `quantity`, but the new value is derived from userQuantity, e.g.
        // userQuantity 3 gives 2.
        if (quantity == 1) {
            return
        }
        quantity = (product?.userQuantity ?: 0) - 1
        // Falls back to 1 when there is no product quantity to decrement from
        if (quantity <= 0) {
            quantity = 1
        }
        product?.userQuantity = quantity
        _onUpdateQuantity.value = product?.userQuantity
    }

    suspend fun fetchCartId(): String? {
        // A cached id is used when present, and the cart is fetched only when none is found. A
        // fetch error shows a toast and returns null.
        var cartId = basketDataSource.getCartItemId(storeDataSource.getStoreId())
        if (cartId == null) {
            when (val result = basketDataSource.fetchCartItem(storeDataSource.getStoreId())) {
                is RepoSuccessResponse -> {
                    val data = result.body
                    val cart = data.data
                    cartId = cart.id
                }
                is RepoErrorResponse -> {
                    handleError(result.error, isToast = true)
                }
                else -> {}
            }
        }
        return cartId
    }

    private fun areCustomFieldsValid(): Boolean {
        // Only fields that are both required and enabled take part in validation.
        val customFieldsRequired =
            product?.customFields?.filter { cf -> cf.required == true && cf.enabled == true }
        // A text field (no options) needs a non-empty userValue, and an option field needs at
        // least one selected option. A missing product or a missing field list counts as valid.
        return customFieldsRequired?.none { cf: CustomField ->
            when {
                cf.options == null || cf.options!!.isEmpty() -> {
                    cf.userValue.isNullOrEmpty()
                }
                else -> {
                    cf.options!!.firstOrNull { option -> option.isSelected } == null
                }
            }
        } ?: true
    }

    private fun buildAddToCartRequest(cartId: String): AddToCartRequest {

        val list: ArrayList<CustomFieldsRequest> = ArrayList()
        // Every custom field is sent, not just the required ones. Text fields send their value as
        // a one-element list.
        product?.customFields?.forEach { cf ->
            if (cf.options == null || cf.options!!.isEmpty()) {
                list.add(
                    CustomFieldsRequest(
                        value = listOf(cf.userValue ?: ""),
                        id = cf.id ?: ""
                    )
                )
            } else {
                val ids: ArrayList<String> = ArrayList()
                cf.options?.forEach { option ->
                    if (option.isSelected) {
                        ids.add(option.id ?: "")
                    }
                }
                // An option field with nothing selected sends a single empty string, matching a
                // text field whose userValue is null.
                if (ids.isEmpty()) {
                    ids.add("")
                }
                list.add(
                    CustomFieldsRequest(
                        value = ids,
                        id = cf.id ?: ""
                    )
                )
            }
        }

        val addToCartRequest = AddToCartRequest(
            cartId = cartId,
            productId = pk ?: -1,
            quantity = quantity,
            attributes = arrayListOf(),
            customFields = list
        )

        return addToCartRequest
    }

    fun addToCart() {
        viewModelScope.launch {
            var hasError = false
            if (pk == null) {
                // Both checks run before returning, so variant and custom-field errors can be
                // signalled together.
                _validateVariants.value = _onProduct.value
                hasError = true
            }

            if (!areCustomFieldsValid()) {
                _validateCustomField.value = true
                hasError = true
            }

            if (hasError) {
                return@launch
            }

            val cartId = fetchCartId()
            // After a failed fetch, this general error toast follows the one handleError already
            // requested.
            if (cartId == null) {
                toastRid.value = R.string.error_general
                return@launch
            }
            // Loading is shown only after validation and the cart-id lookup have passed.
            showLoadingDefault()

            val addToCartRequest = buildAddToCartRequest(cartId)

            when (val result = basketDataSource.addToCart(addToCartRequest)) {
                is RepoSuccessResponse -> {
                    resetState()

                    // SingleLiveEvent delivers the success flag once, so it is not replayed when
                    // an observer re-subscribes.
                    _onAddedToCart.value = true
                }
                is RepoEmptyResponse -> {
                    resetState()
                }
                is RepoErrorResponse -> {
                    handleError(result.error, isToast = true)
                }
            }
        }
    }

    fun getAds() {
        viewModelScope.launch {
            showLoadingDefault()
            when (val result = adsBannerDataSource.getAdsBanner()) {
                is RepoSuccessResponse -> {
                    resetState()
                    val data = result.body
                    Log.d("DetailsViewModel", "getAds: $data")
                    _adsBanner.value = data.data
                }
                is RepoErrorResponse -> {
                    // Ad failures are handled without a toast, so the screen stays quiet when no
                    // banner loads.
                    handleError(result.error, isToast = false)
                    Log.d("DetailsViewModel", "getAds: ${result.error}")
                }
                else -> {
                    resetState()
                }
            }
        }
    }

    /**
     * Forwards each emitted product into the `product` field and does not itself post to any
     * LiveData.
     */
    inner class ProductCollector : FlowCollector<Product?> {
        override suspend fun emit(value: Product?) {
            product = value
        }
    }
}

/*
 * Runs the basket screen's logic. An init-time collector turns each cart emission into either a
 * formatted total or an empty-cart flag. Suspend helpers fetch the store, its status and the cart;
 * each shows loading first, then resets state on success or passes the error to handleError.
 * checkout chains them: a closed store stops with a toast, while the profile and store mode choose
 * between phone login, email login or loading the cart. The cart's issues then choose between
 * checkout and a popup, all reported through one-shot events.
 */
package app.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth2.AuthDataSource
import app.basket2.BasketRepository
import app.core.AppContextWrapper
import app.core.BaseViewModel
import app.store.StoreDataSource
import app.core.SingleLiveEvent
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreMode
import kotlinx.coroutines.launch

class BasketViewModel(
  ctx: AppContextWrapper,
  private val basketDataSource: BasketRepository,
  private val authDataSource: AuthDataSource,
  private val storeDataSource: StoreDataSource,
) : BaseViewModel(ctx) {
  private val _totalPrice = MutableLiveData<String>()
  val totalPrice: LiveData<String> = _totalPrice
  /**
   * The screen reads outcomes as read-only LiveData, while only this view model can set the
   * mutable event objects behind them.
   */
  private val _goToCheckout = SingleLiveEvent<Boolean>()
  val goToCheckout: LiveData<Boolean> = _goToCheckout
  private val _onCartEmpty = SingleLiveEvent<Boolean>()
  val onCartEmpty: LiveData<Boolean> = _onCartEmpty
  private val _goToLoginByPhone = SingleLiveEvent<Boolean>()
  val goToLoginByPhone: LiveData<Boolean> = _goToLoginByPhone
  private val _goToLoginByEmail = SingleLiveEvent<Boolean>()
  val goToLoginByEmail: LiveData<Boolean> = _goToLoginByEmail
  private val _onOpenPopupNotification = SingleLiveEvent<Boolean>()
  val onOpenPopupNotification: LiveData<Boolean> = _onOpenPopupNotification

  init {
    viewModelScope.launch {
      // The collector lives as long as viewModelScope, and a null cart counts as zero items.
      basketDataSource.observeCart().asFlow().collect { cart ->
        val itemsCount: Int = cart?.itemCount ?: 0
        if (itemsCount > 0) {
          val currency = cart?.currency ?: ""
          _onCartEmpty.value = false
          // For example, a total of 12.5 with currency EUR shows "12.5 EUR", and a missing total
          // shows 0.
          _totalPrice.value = "${cart?.total ?: 0} $currency"
        } else {
          // Only the flag changes here, so totalPrice keeps whatever value it last had.
          _onCartEmpty.value = true
        }
      }
    }
  }

  /**
   * Fetches the current store and updates data state.
   *
   * @return The [Store] object if successful, or null if failed.
   */
  suspend fun loadStore(): Store? {
    showLoadingDefault()

    return when (val storeResponse = storeDataSource.getStore(false)) {
      is RepoSuccessResponse -> {
        resetState()
        storeResponse.body.data
      }

      is RepoErrorResponse -> {
        handleError(storeResponse.error, true)
        null
      }

      else -> null
    }
  }

  /**
   * Checks if the store is currently accepting orders.
   *
   * @return True if the store is open, false if it is closed, or null if the request failed.
   */
  suspend fun checkStoreAvailable(): Boolean? {
    showLoadingDefault()

    return when (val storeStatusResponse = storeDataSource.getStoreStatus()) {
      is RepoSuccessResponse -> {
        resetState()
        storeStatusResponse.body.data.acceptingOrders
      }

      is RepoErrorResponse -> {
        handleError(storeStatusResponse.error, true)
        null
      }

      else -> null
    }
  }

  /**
   * Fetches the current user cart items.
   *
   * @return [CartResponse] if successful, null otherwise.
   */
  suspend fun loadCart(): CartResponse? {
    showLoadingDefault()

    val storeId = storeDataSource.getStoreId()
    val cartId = basketDataSource.getCartItemId(storeId)

    // Without a stored cart id, no request is made: loading is cleared, the cart is flagged empty
    // and null is returned.
    cartId ?: run {
      resetState()
      _onCartEmpty.value = true
      return null
    }

    return when (val response = basketDataSource.getCart(cartId)) {
      is RepoSuccessResponse -> {
        resetState()
        response.body.data
      }

      is RepoErrorResponse -> {
        handleError(response.error, true)
        null
      }

      else -> {
        resetState()
        null
      }
    }
  }

  /**
   * Sends the user to login or to checkout, depending on store availability,
   * store mode, the account state and the cart issues.
   */
  fun checkout() {
    viewModelScope.launch {
      val storeAvailable = checkStoreAvailable()

      // Only an explicit false blocks checkout. A failed status request returns null, and null ==
      // false is false, so checkout carries on.
      when (storeAvailable == false) {
        true -> {
          toastRid.value = R.string.store_unavailable
          return@launch
        }

        false -> {
          val store = loadStore()
          val storeId = storeDataSource.getStoreId()
          val checkoutDataResponse =
            authDataSource.getProfile(callBackEndForResponse = false, storeId)

          when {
            // && binds tighter than ||, so login is needed when the profile request failed, or
            // when the store is STANDARD and the profile's email is empty.
            checkoutDataResponse is RepoErrorResponse ||
                store?.storeMode == StoreMode.STANDARD &&
                checkoutDataResponse is RepoSuccessResponse &&
                checkoutDataResponse.body.data.isEmailEmpty -> {
              // FLAT mode goes to phone login, and every other mode, including a null store, goes
              // to email login. A FLAT store gets here only when the profile request failed.
              when (store?.storeMode) {
                StoreMode.FLAT -> {
                  _goToLoginByPhone.value = true
                }

                else -> {
                  _goToLoginByEmail.value = true
                }
              }
            }

            else -> {
              // A null cart ends the flow without any navigation event; loadCart has already
              // flagged an empty cart or handled the error.
              when (val cartData = loadCart()) {
                is CartResponse -> {
                  // A null or empty issues list allows checkout, while any listed issue opens the
                  // popup instead.
                  when (cartData.issues.isNullOrEmpty()) {
                    true -> {
                      _goToCheckout.value = true
                    }

                    false -> {
                      _onOpenPopupNotification.value = true
                    }
                  }
                }

                else -> return@launch
              }
            }
          }
        }
      }
    }
  }

  /**
   * Asks the server to refresh the stored cart (confirmed from the refresh-cart dialog); a success
   * replaces the observed cart, so the total and empty flag follow.
   */
  suspend fun refreshCart() {
    showLoadingDefault()

    // The cart id may be null and is passed into the request unchanged.
    val cartId = basketDataSource.getCartItemId(storeDataSource.getStoreId())

    // Errors go to handleError, and every other response, success included, just clears the
    // loading state.
    when (val response = basketDataSource.refreshCart(RefreshCartRequest(cartId))) {
      is RepoErrorResponse -> handleError(response.error, true)
      else -> resetState()
    }
  }

  /**
   * Runs loadCart without keeping its result. The only visible effects are the loading state, the
   * empty-cart flag and error handling.
   */
  fun getCartItems() {
    viewModelScope.launch {
      loadCart()
    }
  }
}

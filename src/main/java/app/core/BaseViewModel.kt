/*
 * ViewModel base that exposes the one-shot events BaseFragment observes: toast text or resource,
 * full and load-more progress, and screen state. showLoading and resetState set these events
 * directly. handleError maps an exception to either a toast or a screen state, after first
 * clearing both progress flags. onForceUpdate filters the app-update stream, passing a force
 * update every time and an optional update at most once per 24 hours, tracked in shared
 * preferences. Assignments through value must run on the main thread, while postValue deliveries
 * arrive later.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.preference.PreferenceManager
import app.core.BaseFragment.ScreenState
import app.locale.PreferenceEditor
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.remote.ValidationException
import update.UpdateType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

/**
 * BaseViewModel is the base class for view models in the application.
 */
open class BaseViewModel constructor(private val appContextWrapper: AppContextWrapper) : ViewModel() {

    val toast: SingleLiveEvent<String?> = SingleLiveEvent()

    val toastRid: SingleLiveEvent<Int> = SingleLiveEvent()

    val showProgress: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val showLoadMoreProgress: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val screenState: SingleLiveEvent<ScreenState> = SingleLiveEvent()

    private val unsubscribe: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    open val context2: Context
        get() = appContextWrapper.context

    /**
     * Setting NOTHING makes an observing BaseFragment hide its state layout.
     */
    open fun resetState() {
        showLoadMoreProgress.value = false
        showProgress.value = false
        screenState.value = ScreenState.NOTHING
    }

    val languageCode: String
        get() {
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above the first entry of the device locale list is used; older
                // versions use the default locale.
                return LocaleList.getDefault().get(0).language
            } else {
                return Locale.getDefault().language
            }
        }

    open fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            showLoadMoreProgress.value = true
        } else {
            showProgress.value = true
        }
        // Any earlier error or empty layout is hidden when loading starts.
        screenState.value = ScreenState.NOTHING
    }

    /**
     * Full-screen loading: showLoading with its default, not load-more.
     */
    fun showLoadingDefault() = showLoading()

    fun handleError(
        error: Throwable,
        isToast: Boolean,
        errorMessage: Int? = null,
    ) {
        // Both progress flags are cleared before any error branch runs, so an error always ends
        // loading.
        showLoadMoreProgress.value = false
        showProgress.value = false
        // isToast picks between a toast and a full-screen state in every branch except
        // ValidationException.
        if (error is UnauthorizedException) {
            if (isToast) {
                toast.postValue(error.localizedMessage)
            } else {
                screenState.value = ScreenState.GENERAL
            }
        } else if (error is ValidationException) {
            // Validation errors always become a toast, whatever isToast says.
            toast.value = error.localizedMessage
        } else if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
            // Connection-type failures are split by checking the active network for a cellular,
            // Wi-Fi or Ethernet transport; when no capabilities are reported, the device counts as
            // offline.
            val cm = appContextWrapper.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            val hasInternet = networkCapabilities != null && (
                networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR,
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET,
                    )
                )
            if (!hasInternet) {
                if (isToast) {
                    toastRid.postValue(R.string.no_connection_message)
                } else {
                    screenState.value = ScreenState.NO_INTERNET
                }
            } else {
                if (isToast) {
                    toastRid.postValue(R.string.error_general)
                } else {
                    screenState.value = ScreenState.GENERAL
                }
            }
        } else {
            if (isToast) {
                toastRid.postValue(R.string.error_general)
            } else {
                screenState.value = ScreenState.GENERAL
            }
        }
    }

    val onForceUpdate: LiveData<UpdateType> =
        appContextWrapper.appUpdates.switchMap { updateType ->
            if (updateType == UpdateType.OPTIONAL_UPDATE) {
                val pref = PreferenceManager.getDefaultSharedPreferences(appContextWrapper.context)
                val lastUpdateTime = pref.getLong("UPDATE_TIMESTAMP", 0)
                // The window is 86,400,000 ms. A missing timestamp reads as 0, so the first
                // optional update passes and stores the current time; later ones pass only after
                // that window has elapsed.
                if (lastUpdateTime + (24L * 60L * 60L * 1000L) < System.currentTimeMillis()) {
                    PreferenceEditor.putPreference(pref, "UPDATE_TIMESTAMP", System.currentTimeMillis())
                    MutableLiveData<UpdateType>(updateType)
                } else {
                    // Inside the window, observers receive null instead of the update.
                    MutableLiveData<UpdateType>(null)
                }
            } else if (updateType == UpdateType.FORCE_UPDATE) {
                MutableLiveData<UpdateType>(updateType)
            } else {
                MutableLiveData<UpdateType>(null)
            }
        }
}

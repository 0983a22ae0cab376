/*
 * Fragment base that requires its host activity to implement AppActivityView and, once the view
 * exists, subscribes to the optional view model's progress, message and screen-state events.
 * Either progress stream drives both the activity's loading indicator and the onLoadingChanged
 * hook. Message events are shown through AppUtils after the keyboard is hidden. Screen-state
 * events toggle a state layout registered through bindStateLayout; until one is registered, those
 * calls change nothing. Subclasses supply the view model by overriding viewModel, and with null
 * nothing is observed.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.activity.AppActivityView
import app.binding.StateLayoutBinding
import app.handlers.ViewClickListener
import app.locale.AppUtils
import app.ui.util.UiUtils
import com.elnevik.storefrontapp.R

/**
 * BaseFragment is the base class for fragments in the application.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set only in onAttach; notifyListener, onRetry, onRefresh and onSavedState throw if called
     * before the fragment is attached.
     */
    private lateinit var listener: AppActivityView

    private var screenStateBinding: StateLayoutBinding? = null

    /*
     * Override this property and return the fragment's view model.
     */
    open val viewModel: BaseViewModel?
        get() = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppActivityView) {
            this.listener = context
        } else {
            // Attaching to a host that is not an AppActivityView fails at once rather than later
            // on first use of listener.
            throw RuntimeException("$context must implement OnKpiSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated. Full and load-more progress feed the same
        // handlers.
        viewModel?.showProgress?.observe(viewLifecycleOwner) {
            notifyListener(it)
            onLoadingChanged(it)
        }
        viewModel?.showLoadMoreProgress?.observe(viewLifecycleOwner) {
            notifyListener(it)
            onLoadingChanged(it)
        }

        viewModel?.toastRid?.observe(viewLifecycleOwner) {
            showSnackbarResource(it, fromTop = false)
        }
        viewModel?.toast?.observe(viewLifecycleOwner) {
            showSnackbar(it, fromTop = false)
        }
        viewModel?.screenState?.observe(viewLifecycleOwner) {
            applyScreenState(it)
        }
    }

    /**
     * Keeps [binding] for showing screen states and sets the click listener of its button.
     */
    fun bindStateLayout(binding: StateLayoutBinding) {
        screenStateBinding = binding
        // Taps on the state layout's button are handled by a ViewClickListener that wraps this
        // fragment.
        binding.button?.setOnClickListener(ViewClickListener(this))
    }

    fun showSnackbar(
        message: String?,
        fromTop: Boolean = false,
    ) {
        // The keyboard is hidden even when no message ends up being shown.
        UiUtils.hideFragmentKeyboard(this)
        val activity = activity ?: return
        // The message is shown only while the fragment has a view and the text is non-null.
        if (view?.rootView != null && message != null) {
            AppUtils.showMessage(message, fromTop, activity)
        }
    }

    fun showSnackbarResource(
        message: Int,
        fromTop: Boolean,
    ) {
        UiUtils.hideFragmentKeyboard(this)
        val activity = activity ?: return
        if (view?.rootView != null) {
            // The resource id is turned into text here, which needs the fragment to still be
            // attached to a context.
            val fromTopText = getString(message)
            AppUtils.showMessage(fromTopText, fromTop, activity)
        }
    }

    open fun onLoadingChanged(isLoading: Boolean) { }

    open fun notifyListener(loading: Boolean) {
        if (loading) {
            listener.showLoading()
        } else {
            listener.hideLoading()
        }
    }

    /**
     * NO_INTERNET and GENERAL fill in the image and texts. EMPTY only makes the layout visible and
     * keeps whatever content was set last, so GENERAL followed by EMPTY still shows the general
     * error. NOTHING hides the layout.
     */
    fun applyScreenState(state: ScreenState) {
        when (state) {
            ScreenState.NO_INTERNET -> {
                screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                screenStateBinding?.image?.setImageResource(R.drawable.ic_no_internet)
                screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1)
                screenStateBinding?.descTV?.setText(R.string.noInternetMsg2)
            }
            ScreenState.EMPTY -> {
                screenStateBinding?.stateLayout?.visibility = View.VISIBLE
            }
            ScreenState.GENERAL -> {
                screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                screenStateBinding?.image?.setImageResource(R.drawable.ic_wrong)
                screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1Domain)
                screenStateBinding?.descTV?.setText(R.string.error_general)
            }
            else -> {
                screenStateBinding?.stateLayout?.visibility = View.GONE
            }
        }
    }

    open fun hideStateLayout() {
        screenStateBinding?.stateLayout?.visibility = View.GONE
    }

    fun onRetry() {
        listener.showError()
    }

    fun onRefresh() {
        listener.finishActivity()
    }

    fun onSavedState(savedInstanceState: Bundle?) {
        // The bundle argument is not used; the host's restoreState always receives null.
        listener.restoreState(null)
    }

    enum class ScreenState {

        NO_INTERNET,
        EMPTY,
        NOTHING,
        GENERAL,
    }

    companion object {

        const val DEFAULT_FLAGS: Int = 0
    }
}

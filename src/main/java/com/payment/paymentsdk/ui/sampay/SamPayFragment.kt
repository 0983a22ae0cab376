/*
 * Starts a payment transaction through a view model and routes each outcome it reports. Success
 * goes to a result screen, a 3DS requirement opens a web view fragment over the activity content,
 * error bodies go to an error display, and generic or network failures show a toast. The
 * configuration arrives as a "ptConfig" parcelable argument set by newInstance. A saved flag stops
 * the transaction from being started again when the fragment is recreated.
 */
package com.payment.paymentsdk.ui.sampay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.R
import com.payment.paymentsdk.common.base.PaymentBaseFragment
import com.payment.paymentsdk.common.security.Encryptor
import com.payment.paymentsdk.d3s.view.ThreeDsWebViewFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.network.ServiceHub
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.ui.data.remote.SamPayRemoteDataSource
import com.payment.paymentsdk.ui.viewmodel.SamPayViewModel
import com.payment.paymentsdk.ui.viewmodel.factory.SamPayRepositoryImpl

class SamPayFragment: PaymentBaseFragment() {

    /**
     * Read lazily from the arguments, so it is null when no "ptConfig" entry was supplied; the key
     * must match the one written in newInstance.
     */
    private val configDetails: PaymentSdkConfigurationDetails? by lazy {
        arguments?.getParcelable("ptConfig")
    }

    /**
     * The factory builds the repository over the remote data source, the encryptor and the service
     * hub. viewModels scopes the instance to this fragment, so it outlives view recreation.
     */
    private val viewModel: SamPayViewModel by viewModels {
        SamPayRepositoryImpl(SamPayRemoteDataSource(Encryptor(ServiceHub.create())))
    }

    // Set once the transaction has been started for this fragment; kept across recreation.
    private var transactionStarted = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView under the same key; without it a recreated fragment would
        // start a second transaction.
        outState.putBoolean("transactionStarted", transactionStarted)
    }

    // Adds the fragment over the activity content and keeps it on the back stack.
    private fun showFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.commit {
            addToBackStack(null)
            add(android.R.id.content, fragment, "")
        }
    }

    private fun observeViewModel(view: View) {
        viewModel.loadingState().observe(viewLifecycleOwner) { }
        // Observers are bound to viewLifecycleOwner, so they are detached when the view is
        // destroyed and reattached on the next onCreateView.
        viewModel.transactionSuccess().observe(viewLifecycleOwner) { response: TransactionResponseBody ->
            showResultFragment(response)
        }
        // profileId is passed as null if the configuration is missing; the redirect URL, returnX
        // and tranRef come straight from the response.
        viewModel.threeDsRequired().observe(viewLifecycleOwner) { response: TransactionResponseBody ->
            ThreeDsWebViewFragment.newInstance(
                configDetails?.profileId,
                response.redirectUrl,
                response.returnX,
                response.tranRef
            ).apply {
                showFragment(this)
            }
        }
        viewModel.errorResponse().observe(viewLifecycleOwner) { error: ErrorResponseBody ->
            showErrorResponse(error)
        }
        // Generic and network failures show only a short toast and leave this fragment in place.
        viewModel.genericError().observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.payment_sdk_error_generic),
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.networkError().observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.payment_sdk_error_network),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sam_pay, container, false)
        // The host callback is handed over before the transaction starts, so the view model can
        // report results to it.
        viewModel.setCallback(paymentHost().getCallback())
        observeViewModel(view)
        // configDetails is force-unwrapped, so the fragment must be created through newInstance; a
        // missing "ptConfig" argument throws here. The transaction starts once per fragment,
        // after the observers are attached so the first result is not missed.
        if (savedInstanceState?.getBoolean("transactionStarted") == true) transactionStarted = true
        if (!transactionStarted) {
            transactionStarted = true
            viewModel.startTransaction(viewModel.buildRequest(configDetails!!))
        }
        return view
    }

    companion object {

        /**
         * Writes the configuration under "ptConfig", the key that configDetails reads.
         */
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails): SamPayFragment {
            val fragment = SamPayFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("ptConfig", ptConfig)
            }
            return fragment
        }
    }
}

/*
 * Shows the logo and app name while SplashViewModel loads the store, then reacts to the view
 * model's goNext and changeLanguage events through SplashFragmentObserver. The load runs in the
 * view model's scope, so it is not tied to this view. The state layout bound in onCreateView
 * offers a retry that starts a new load.
 */
package com.elnevik.storefrontapp.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.SplashBindingBase
import app.core.BaseFragment
import app.startup.SplashFragmentObserver
import app.startup.SplashViewModel
import app.startup.onStartCoroutine
import com.elnevik.storefrontapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Start destination of init_graph: logo, app name and progress while the store configuration
 * loads (at least 3 s); then SplashFragmentObserver opens the home of the store's mode.
 */
class SplashFragment : BaseFragment() {

    override val viewModel: SplashViewModel by viewModel()

    private lateinit var binding: SplashBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        bindStateLayout(binding.layoutState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logoIV.setImageResource(R.drawable.ic_launcher_foreground)
        binding.appNameTV.setText(R.string.app_name)
        // Observers are attached before loadStore, so the load's events reach this view.
        viewModel.goNext.observe(viewLifecycleOwner, SplashFragmentObserver(this, 0))
        viewModel.changeLanguage.observe(viewLifecycleOwner, SplashFragmentObserver(this, 1))
        loadStore()
    }

    /**
     * The retry button of the state layout loads the store again.
     */
    override fun hideStateLayout() {
        super.hideStateLayout()
        loadStore()
    }

    private fun loadStore() {
        // Taken before the launch so that onStartCoroutine can count the time already spent; each
        // retry takes a new start time.
        val startTime = System.currentTimeMillis()
        viewModel.viewModelScope.launch { viewModel.onStartCoroutine(startTime) }
    }
}

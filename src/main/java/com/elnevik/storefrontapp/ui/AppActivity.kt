/*
 * Hosts every screen in one navigation host, with a bottom bar whose visibility and checked home
 * tab follow each destination change. LiveData from the Koin view model reach the activity through
 * AppActivityObserver instances, which call back into the public methods here. A language change
 * saves the other locale, records which home screen is on the back stack in a bundle, and restarts
 * the process. Deep-link relaunches carry the ARG_CHANGE_LANG and ARG_HOME_ID keys, which the
 * destination listener reads on the splash screen to jump to the stored home screen.
 */
package com.elnevik.storefrontapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import app.activity.AppActivityObserver
import app.activity.AppActivityView
import app.activity.AppActivityViewModel
import app.base.BaseActivity
import app.binding.DrawerNavigationBindingBase
import app.locale.LocaleHelper
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.StoreMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity holding all fragments/screens
 * and the bottom navigation bar that switches between them.
 */

class AppActivity : BaseActivity(), AppActivityView {

    /**
     * Both lateinit fields are set in onCreate, so any method that uses them must run after it.
     */
    private lateinit var binding: DrawerNavigationBindingBase
    private lateinit var navHostFragment: NavHostFragment
    val viewModel: AppActivityViewModel by viewModel()


    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so every resource and view inflated afterwards uses the saved
        // locale.
        LocaleHelper.wrapContext(newBase).let {
            super.attachBaseContext(it)
        }
    }

    fun restartNavigation(extrasBundle: Bundle?) {
        /* we are using this to reset the navigation graph
        * reloading the app with the currentid to remain on the same screen*/
        val navController = navHostFragment.findNavController()
        // With no current destination the let block is skipped and nothing is relaunched.
        val navDestination = navController.currentDestination
        navDestination?.id?.let {
            // Builds a task stack whose intent opens this activity on the same destination id
            // inside init_graph.
            val navGraph = NavDeepLinkBuilder(
                this@AppActivity
            )
                .setComponentName(AppActivity::class.java)
                .setGraph(R.navigation.init_graph)
                .setDestination(it)
                .apply {
                    if (extrasBundle != null) {
                        this.setArguments(extrasBundle)
                    }
                }
                .createTaskStackBuilder()
            // Starts a new task with that stack, so the graph is rebuilt from scratch.
            navGraph.startActivities()
        }
    }

    override fun showLoading() {
        binding.layoutProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // GONE rather than INVISIBLE, so the overlay takes no layout space.
        binding.layoutProgress.root.visibility = View.GONE
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerNavigationBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // To set up bottom view with navigation
        with(binding.viewBottomNavigation) {
            // The listener set on the next line takes the place of the one this installs, so taps
            // are routed through onBottomItemSelected.
            setupWithNavController(navHostFragment.navController)
            setOnItemSelectedListener { onBottomItemSelected(it) }
        }

        // The index selects which action of this activity the observer runs
        viewModel.toastRid?.observe(
            this,
            AppActivityObserver(this, 0)
        )


        viewModel.toast?.observe(
            this,
            AppActivityObserver(this, 1)
        )

        viewModel.showProgress.observe(
            this,
            AppActivityObserver(this, 2)
        )

        viewModel.basketBadge.observe(
            this,
            AppActivityObserver(this, 6)
        )

        viewModel.showErrorLoadingStatus.observe(
            this,
            AppActivityObserver(this, 4)
        )

        viewModel.restartApp.observe(
            this,
            AppActivityObserver(this, 5)
        )

        viewModel.showError.observe(
            this,
            AppActivityObserver(this, 3)
        )

        // Runs on every destination change, including the first destination the graph shows.
        navHostFragment.navController
            .addOnDestinationChangedListener { controller: NavController, destination: NavDestination, bundle: Bundle? ->
                hideLoading()
                val destinationId: Int = destination.id
                // A missing bundle or key gives null or false, and the comparison with true then
                // hides the bar.
                val showBottomByDefault = bundle?.getBoolean("ShowBottomNavigationBar", false)
                binding.viewBottomNavigation.isVisible = showBottomByDefault == true
                // Set current fragment in bottom view
                when (destinationId) {
                    // Only one home tab is visible at a time: the standard home destinations show
                    // the collections item and check it.
                    R.id.homeStandardFragment, R.id.homeCollectionsStandardFragment -> {
                        binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)?.isVisible = false
                        binding.viewBottomNavigation.menu.findItem(R.id.homeCollectionsStandardFragment)?.isVisible = true
                        binding.viewBottomNavigation.menu.findItem(R.id.homeCollectionsStandardFragment)?.isChecked =
                            true
                    }
                    R.id.homeFragment -> {
                        binding.viewBottomNavigation.menu.findItem(R.id.homeCollectionsStandardFragment)?.isVisible = false
                        binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)?.isVisible = true
                        binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)?.isChecked = true
                    }
                }

                // Only a splash screen reached through a deep link, such as the one
                // restartNavigation builds, enters this branch.
                if (destination.id == R.id.splashFragment && this.intent.hasExtra(NavController.KEY_DEEP_LINK_EXTRAS)) {
                    if (bundle != null) {
                        if (bundle.containsKey(ARG_CHANGE_LANG)) {
                            if (bundle != null) {
                                // Removes the splash screen so back does not return to it.
                                controller.popBackStack()
                                if (bundle.containsKey(
                                        ARG_HOME_ID
                                    )
                                ) {
                                    // Goes to the home destination whose id restoreState stored
                                    // under ARG_HOME_ID.
                                    controller.navigate(
                                        bundle.getInt(
                                            ARG_HOME_ID
                                        ), null, null
                                    )
                                }
                            }
                        }
                    }
                }
            }

        viewModel.onForceUpdate?.observe(
            this,
            AppActivityObserver(this, 7)
        )
    }

    fun updateBasketBadge(basketValues: Triple<Any?, Any?, Any?>) {
        basketValues.run {
            binding.viewBottomNavigation.apply {
                val badgeDrawable =
                    this.getOrCreateBadge(R.id.basketFragment)
                // The cast throws if the first value is not a Boolean.
                badgeDrawable.isVisible = first as Boolean

                // A null third value gives 0; for example Triple(true, x, 3) shows a visible badge
                // with 3.
                badgeDrawable.number = third as Int? ?: 0
            }
        }
    }

    fun onBottomItemSelected(item: MenuItem): Boolean {
        val bottomId = item.itemId

        val navController = navHostFragment.findNavController()
        // Reselecting the tab already on screen does nothing, so no duplicate entry is pushed.
        val isCurrentDestination =
            navController.currentDestination?.id == bottomId

        if(!isCurrentDestination) {
            navHostFragment.findNavController()
                .navigate(item.itemId, null, null)
        }
        // Returning true marks the tapped item as selected.
        return true
    }

    fun applyStoreMode(storeMode: StoreMode) {
        if (storeMode == StoreMode.STANDARD) {
            // popBackStack with inclusive false keeps the target and returns true if it was on the
            // stack; the second pop is tried only when the first returns false.
            if (navHostFragment.findNavController().popBackStack(R.id.homeStandardFragment, false) ||
                navHostFragment.findNavController()
                    .popBackStack(R.id.homeCollectionsStandardFragment, false)
            ) {
                return
            }

            // Neither standard home is on the stack, so the collections home is opened as a new
            // destination.
            navHostFragment.findNavController().navigate(R.id.homeCollectionsStandardFragment, null, null)
        } else {
            if (navHostFragment.findNavController()
                    .popBackStack(R.id.homeFragment, false)
            ) {
                return
            }

            navHostFragment.findNavController().navigate(R.id.homeFragment, null, null)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        var newLocale = LocaleHelper.getSavedLocale(this)
        // Switches between the two locales: any saved value other than "ar" becomes "ar".
        newLocale = if (newLocale == "ar") "en" else "ar"
        // commit writes synchronously, so the new locale is stored before restartApp ends the
        // process.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("PREF_LOCALE", newLocale).commit()
        viewModel.onLocaleChanged()

        LocaleHelper.wrapContext(this)

        val bundle = savedInstanceState ?: Bundle()
        bundle.putBoolean(ARG_CHANGE_LANG, true)
        try {
            // getBackStackEntry throws when the destination is absent, which sends control to the
            // catch branch and homeFragment.
            navHostFragment.findNavController().getBackStackEntry(R.id.homeCollectionsStandardFragment)
            bundle.putInt(
                ARG_HOME_ID,
                R.id.homeCollectionsStandardFragment
            )
        } catch (ex: Exception) {
            bundle.putInt(ARG_HOME_ID, R.id.homeFragment)
        }
        restartApp(applicationContext)

        viewModel.onLanguageChanged(bundle)
    }

    override fun showError() {
        viewModel.onShowError()
    }

    override fun finishActivity() {
        viewModel.onFinishActivity()
    }

    override fun onBackPressed() {
        // On either home destination the activity is finished; super.onBackPressed still runs
        // afterwards in every case.
        if (navHostFragment.findNavController().currentDestination?.id ==
                R.id.homeFragment
        )
            finish()
        else if (navHostFragment.findNavController().currentDestination?.id ==
                R.id.homeCollectionsStandardFragment
        )
            finish()

        super.onBackPressed()
    }

    fun restartApp(context: Context) {
        val pm: PackageManager = context.packageManager
        // The double bang throws if the package has no launch intent.
        val intent: Intent = pm.getLaunchIntentForPackage(context.packageName)!!
        // Builds an intent that clears the task and starts the launcher activity at its root.
        val mainIntent: Intent = Intent.makeRestartActivityTask(intent.component)
        context.startActivity(mainIntent)
        // Ends the process after startActivity, so the relaunched app starts fresh and reads the
        // new locale.
        Runtime.getRuntime().exit(0)
    }

    companion object {
        /**
         * Bundle keys written in restoreState and read by the destination listener on the splash
         * screen.
         */
        const val ARG_HOME_ID: String = "ARG_HOME_ID"
        const val ARG_CHANGE_LANG = "ARG_CHANGE_LANG"
    }

}

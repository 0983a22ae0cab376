/*
 * Android application entry point that registers itself as the default data-binding component,
 * starts Koin with every feature's dependency modules and wraps the base context through
 * LocaleHelper. The system calls attachBaseContext before onCreate, so the locale-wrapped context
 * exists before Koin starts. The binding component is looked up in Koin lazily on first use, so it
 * depends on startKoin having run in onCreate.
 */
package com.elnevik.storefrontapp

import android.app.Application
import android.content.Context
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.auth.AuthModule
import app.auth2.AuthModule as AuthRepositoryModules
import app.account.UserProfileModules
import app.basket.BasketModule
import app.basket2.BasketModules
import app.checkout2.CheckoutModules
import di.CommonModules
import app.di.AppModuleKt.getAppModule
import app.details.DetailsModule
import app.locale.LocaleHelper
import app.menu.SideMenuModuleKt.sideMenuModule
import app.ordershistory.OrdersHistoryRepositoryModules
import app.ordershistory.history.OrdersHistoryModule
import app.orderdetails.OrderDetailsModule
import app.ordertracking.TrackingOrderModules as TrackingOrderModule
import app.ordertracking.TrackingOrderRepositoryModules
import app.product.ProductModules
import app.search.SearchModuleKt as SearchModule
import app.startup.SplashModuleKt.splashModule
import app.ads.AdsBannerModule as AdsBannerModules
import app.binding.BindingComponent
import checkout.CheckoutModule
import app.store.StoreModules
import com.elnevik.storefrontapp.data.remote.remoteModule
import home.di.HomeModules
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class AppApplication : Application(), DataBindingComponent {
    /**
     * Resolved from Koin only on the first call to a(), which must come after startKoin; the
     * synchronized lazy hands every caller one instance even if bindings run on several threads.
     */
    private val appBindingAdapters: BindingComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BindingComponent>()
    }
    /**
     * Returns the lazily resolved component, so each binding shares one Koin-provided instance.
     */
    override fun a(): BindingComponent = appBindingAdapters

    override fun onCreate() {
        super.onCreate()
        // Can run before startKoin because registering this object does not touch
        // appBindingAdapters; the Koin lookup waits until a binding first asks for the component.
        DataBindingUtil.setDefaultComponent(this)

        startKoin {
            // ERROR, not INFO: Koin 3.1.5 times module loading at INFO with the kotlin.time API of
            // Kotlin 1.6 and fails on the newer stdlib (IncompatibleClassChangeError on TimeMark).
            androidLogger(Level.ERROR)
            // Gives Koin module definitions the Application, whose base context is the one already
            // wrapped in attachBaseContext.
            androidContext(this@AppApplication)
            modules(
                listOf(
                    getAppModule(),
                    remoteModule,
                    StoreModules.repoStoreModule,
                    splashModule,
                    BasketModule.basketModule,
                    BasketModules.repoBasketModule,
                    DetailsModule.getDetailsModule(),
                    ProductModules.repoProductModule,
                    HomeModules.homeModule,
                    CheckoutModule.checkoutModule,
                    CheckoutModules.repoCheckoutModule,
                    CommonModules.commonRepositoryModule,
                    sideMenuModule,
                    SearchModule.searchModule,
                    AuthRepositoryModules.authRepositoryModule,
                    AuthModule.authUiModule,
                    TrackingOrderModule.trackingOrderModule,
                    TrackingOrderRepositoryModules.repoTrackingOrderModule,
                    AdsBannerModules.repoAdsBannerModule,
                    OrdersHistoryModule.ordersHistoryModule,
                    OrdersHistoryRepositoryModules.repoOrdersHistory,
                    OrderDetailsModule.orderDetailsModule,
                    AdsBannerModules.repoAdsBannerModule,
                    UserProfileModules.userProfileUiModule
                )
            )
        }
    }

    /**
     * Runs before onCreate, so every context derived from the application, including the one Koin
     * receives, sees the wrapped locale.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }
}

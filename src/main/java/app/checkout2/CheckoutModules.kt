/*
 * Registers two CheckoutApi singletons in Koin: a named remote source and an unnamed repository
 * built on it.
 */
package app.checkout2

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Checkout data layer: the repository is the unnamed CheckoutApi, over the named remote source
 * (which also gets the Google API key registered by the app module).
 */
object CheckoutModules {

    val repoCheckoutModule = module {
        single<CheckoutApi>(named("KOIN_NAME_CHECKOUT_REMOTE")) {
            CheckoutRemoteDataSource(get(), get(named("KOIN_NAME_GOOGLE_API_KEY")))
        }
        // A plain CheckoutApi lookup gets this repository, while the named lookup reaches the
        // remote source.
        single<CheckoutApi> { CheckoutRepository(get(named("KOIN_NAME_CHECKOUT_REMOTE"))) }
    }
}

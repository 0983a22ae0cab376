/*
 * Koin module for the checkout view models. Each one is built from dependencies that Koin resolves
 * by type through get(), and the adapters are created anew on each injection.
 */
package checkout

import app.checkout.deliverymethod.DeliveryMethodAdapter
import app.checkout.deliverymethod.DeliveryMethodViewModel
import app.checkout.payment.CheckoutPaymentViewModel
import app.checkout.payment.PaymentMethodViewModel
import app.workinghours.WorkingHoursAdapter
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactViewModel
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import location.PlacesAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Checkout screens: the checkout view model and those of its sections (contact details, delivery
 * method and address, payment method, card payment), and the list adapters they inject.
 * PickPlaceViewModel is registered by the common module.
 */
object CheckoutModule {

    val checkoutModule = module {
        // Each get() is resolved by the type of its constructor parameter, so every one of those
        // types must be bound in a loaded module, or creating the view model fails.
        viewModel { CheckoutViewModel(get(), get(), get(), get(), get()) }
        viewModel { CheckoutContactViewModel(get(), get(), get()) }
        viewModel { DeliveryMethodViewModel(get(), get(), get()) }
        viewModel { DeliveryAddressViewModel(get(), get(), get()) }
        viewModel { PaymentMethodViewModel(get(), get(), get()) }
        viewModel { CheckoutPaymentViewModel(get(), get(), get(), get()) }
        // factory rather than single, so each screen that injects an adapter gets its own instance
        // and its own list.
        factory { DeliveryMethodAdapter() }
        factory { WorkingHoursAdapter() }
        factory { PlacesAdapter() }
    }
}

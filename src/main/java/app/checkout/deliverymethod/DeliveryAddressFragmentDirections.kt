/*
 * Builds the argument-free navigation action from the delivery address form to the choose-address
 * destination. The private constructor leaves the companion function as the only way to get it.
 */
package app.checkout.deliverymethod

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

/**
 * Navigation actions of the delivery address form. The form is a child of the checkout screen, so
 * the action belongs to checkoutFragment in the graph.
 */
class DeliveryAddressFragmentDirections private constructor() {
    companion object {
        fun delMethodToChooseAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.delMethodToChooseAddressFragment)
    }
}

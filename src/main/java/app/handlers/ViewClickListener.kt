/*
 * Routes clicks from thirteen kinds of screens and bindings through one View.OnClickListener
 * class: each constructor stores its receiver with a fixed index, and onClick switches on that
 * index, casts the receiver back to the matching type and runs its action, such as submitting,
 * toggling a section, opening an option dialog, flipping a checkbox or navigating back. Because
 * index and receiver are set together and never change, each cast in onClick matches the
 * constructor that built the listener.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.basket.CheckoutCoroutine
import app.binding.PriceItemBinding
import app.core.BaseFragment
import app.details.CustomFieldOptionListener
import app.details.OptionDialogFragment
import app.ui.InfoBottomSheet
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.auth.forget_password.ForgetPasswordFragment
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.elnevik.storefrontapp.ui.menu.partners.PartnersFragment
import com.elnevik.storefrontapp.ui.menu.staticpage.StaticPageFragment
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment
import home.di.AdsBannerAdapter
import kotlinx.coroutines.launch

class ViewClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; set only by the constructors, to a value from 0 to 12 that
     * matches the receiver's type.
     */
    val index: Int
    val receiver: Any

    constructor(receiver: ForgetPasswordFragment) : super() {
        index = 0
        this.receiver = receiver
    }

    /**
     * Kotlin picks among these overloads by the argument's static type, so a fragment passed
     * through a BaseFragment reference gets index 1 even if the object is one of the more specific
     * fragment types.
     */
    constructor(receiver: BaseFragment) : super() {
        index = 1
        this.receiver = receiver
    }

    constructor(receiver: BasketFragment) : super() {
        index = 2
        this.receiver = receiver
    }

    constructor(receiver: CheckoutContactDetailsFragment) : super() {
        index = 3
        this.receiver = receiver
    }

    constructor(receiver: DeliveryMethodFragment) : super() {
        index = 4
        this.receiver = receiver
    }

    constructor(receiver: PaymentMethodsFragment) : super() {
        index = 5
        this.receiver = receiver
    }

    constructor(receiver: InfoBottomSheet) : super() {
        index = 6
        this.receiver = receiver
    }

    constructor(receiver: CustomFieldsFragment) : super() {
        index = 7
        this.receiver = receiver
    }

    constructor(receiver: PriceItemBinding) : super() {
        index = 8
        this.receiver = receiver
    }

    constructor(receiver: AdsBannerAdapter) : super() {
        index = 9
        this.receiver = receiver
    }

    constructor(receiver: PartnersFragment) : super() {
        index = 10
        this.receiver = receiver
    }

    constructor(receiver: StaticPageFragment) : super() {
        index = 11
        this.receiver = receiver
    }

    constructor(receiver: OrdersHistoryFragment) : super() {
        index = 12
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                ForgetPasswordFragment.onSubmitClick(receiver as ForgetPasswordFragment, view)
            }
            1 -> {
                (receiver as BaseFragment).hideStateLayout()
            }
            2 -> {
                val fragment = receiver as BasketFragment
                val viewModel = fragment.basketViewModel
                val scope = viewModel.viewModelScope
                // Runs checkout as a coroutine in the basket view model's scope, so the work is
                // cancelled when the view model is cleared rather than when the fragment's view
                // goes away.
                scope.launch(block = CheckoutCoroutine(viewModel))
            }
            3 -> {
                CheckoutContactDetailsFragment.toggleExpanded(
                    receiver as CheckoutContactDetailsFragment,
                    view,
                )
            }
            4 -> {
                DeliveryMethodFragment.handleClick(receiver as DeliveryMethodFragment, view)
            }
            5 -> {
                PaymentMethodsFragment.toggleExpanded(
                    receiver as PaymentMethodsFragment,
                    view,
                )
            }
            6 -> {
                (receiver as InfoBottomSheet).dismissAllowingStateLoss()
            }
            7 -> {
                val fragment = receiver as CustomFieldsFragment
                val dialog = OptionDialogFragment()
                // The clicked view must carry a CustomField as its tag; any other tag makes this
                // cast throw.
                val tag = view!!.tag as CustomField
                dialog.customField = tag
                // The dialog gets the field and a listener built around the fragment, and is shown
                // through the fragment's parent fragment manager under a fixed tag.
                val listener = CustomFieldOptionListener(fragment)
                dialog.listener = listener
                dialog.show(fragment.parentFragmentManager, "OptionDialogFragment")
            }
            8 -> {
                val binding = receiver as PriceItemBinding
                val checkBox = binding.checkBox
                // Inverts the current checked state, so each click toggles the checkbox once.
                val wasChecked = checkBox!!.isChecked
                binding.checkBox!!.isChecked = !wasChecked
            }
            9 -> {
                AdsBannerAdapter.openBannerLink(receiver as AdsBannerAdapter, view)
            }
            10 -> {
                val fragment = receiver as PartnersFragment
                // Partners and static pages go up one level in the navigation graph, while the
                // orders history in the else branch pops the back stack instead.
                val nav = NavHostFragment.findNavController(fragment)
                nav.navigateUp()
            }
            11 -> {
                val fragment = receiver as StaticPageFragment
                val nav = NavHostFragment.findNavController(fragment)
                nav.navigateUp()
            }
            else -> {
                val fragment = receiver as OrdersHistoryFragment
                val nav = NavHostFragment.findNavController(fragment)
                nav.popBackStack()
            }
        }
    }
}

/*
 * Wraps BasketViewModel.checkout as a suspend CoroutineScope lambda, so it can be passed straight
 * to launch and run there.
 */
package app.basket

import kotlinx.coroutines.CoroutineScope

/**
 * Block launched by the basket's checkout button (ViewClickListener): runs the checkout
 * gatekeeping of the view model.
 */
class CheckoutCoroutine(private val viewModel: BasketViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkout()
    }
}

/*
 * Adapts viewModel.addToCart to a function taking a scope and a continuation. The scope and the
 * completion argument are both ignored.
 */
package app.details

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched by the add-to-cart button in the view model's scope: it adds the product
 * with its quantity and custom fields to the cart (DetailsViewModel.addToCart).
 */
class AddToCartCoroutine(
    private val viewModel: DetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.addToCart() }
        // Starts the block on the calling thread with no dispatcher. It returns
        // COROUTINE_SUSPENDED if addToCart suspends, otherwise the block's Unit result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

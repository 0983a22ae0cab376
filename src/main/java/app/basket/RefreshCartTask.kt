/*
 * Wraps BasketViewModel.refreshCart as a suspend CoroutineScope lambda for launch; invoke suspends
 * until the refresh returns.
 */
package app.basket

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block launched when the refresh-cart dialog is confirmed (BasketDialogListener): asks the
 * server to refresh the stored cart. The second argument is the completion the caller passes in
 * (always null); the coroutine started by launch supplies its own.
 */
class RefreshCartTask(
    private val viewModel: BasketViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception thrown here propagates to the scope that launched the block.
        viewModel.refreshCart()
    }
}

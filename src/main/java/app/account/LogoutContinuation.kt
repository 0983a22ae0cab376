/*
 * Wraps a logout request as a two-argument coroutine block for launch; invoke calls the view model
 * directly and never suspends.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The logout block UserProfileRefreshAction hands to BuildersKt.launch. It starts
 * UserProfileViewModel.logout, which runs in the view model's own scope, and returns at once, so
 * the caller does not wait for the logout to finish.
 */
class LogoutContinuation(
    private val viewModel: UserProfileViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        viewModel.logout()
        // Returning Unit rather than a suspension marker tells the coroutine machinery the block
        // finished in one step.
        return Unit
    }
}

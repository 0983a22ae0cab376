package app.auth

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun AuthViewModel.startTimer(timer: Ref.IntRef) {
    // Publishes the remaining seconds once per second until the counter passes zero
    while (timer.element != -1) {
        // A start of 60 emits 60 down to 0, which is 61 values, then stops.
        smsTimeoutTimer.value = timer.element--
        delay(1000)
    }
}

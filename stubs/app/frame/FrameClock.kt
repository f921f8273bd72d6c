// Forwarding name: app.frame.frameClock(context) is Compose's CoroutineContext.monotonicFrameClock
// (the frame clock of a coroutine's context), and awaitFrame on it is withFrameNanos.
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.frame

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

fun frameClock(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

class FrameClock(val clock: MonotonicFrameClock) {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

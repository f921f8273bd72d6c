package x

/**
 * Stands for androidx.compose.animation.core.SeekableTransitionState's library internals as a
 * merged coroutine body (SuspendTask kind 27) calls them: o is its suspending frame loop on the
 * state. The library body is not in the code, so it returns at once.
 */
abstract class x0_2 {
    companion object {
        @JvmStatic
        suspend fun o(state: x0_2) {}
    }
}

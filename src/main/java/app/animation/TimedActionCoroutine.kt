/*
 * Dispatches on kind to the host's scroll animator: kinds 0 and 2 call settle with delayMillis and
 * false or true, kind 1 scrolls as user input with a fling block, and other kinds pass the Offset
 * argument through.
 */
package app.animation

import app.geometry.Offset
import app.compose.util2.ScrollSource

class TimedActionCoroutine(val host: FlingHost, val delayMillis: Long, val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Defaults to kind 3, the Offset branch, with a zero delay.
     */
    constructor(host: FlingHost) : this(host, 0L, 3)

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> host.scrollAnimator.settle(delayMillis, false)
            1 -> {
                host.scrollAnimator.scroll(
                    ScrollSource.UserInput,
                    FlingAnimationBlock(delayMillis, null)
                )
            }
            2 -> host.scrollAnimator.settle(delayMillis, true)
            // This variant takes its value from the argument and returns the call's result
            else -> return androidx.compose.foundation.gestures.a.a(host.scrollAnimator, (arg as Offset).packedValue)
        }
        return Unit
    }
}

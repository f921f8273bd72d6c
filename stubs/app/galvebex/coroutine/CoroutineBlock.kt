// Stand-in: app.galvebex.coroutine.CoroutineBlock is the compiled coroutine body of Compose
// foundation's text-cursor blink (CursorAnimationState.snapToVisibleAndAnimate; kind 19): it waits
// for the previous blink job to end, then shows and hides the cursor every half second.
package app.galvebex.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class CoroutineBlock(
    private val oldJob: Job?,
    private val cursor: u0.e_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        oldJob?.cancelAndJoin()
        cursor.cursorAlpha = 1f
        while (true) {
            delay(500L)
            cursor.cursorAlpha = 0f
            delay(500L)
            cursor.cursorAlpha = 1f
        }
    }
}

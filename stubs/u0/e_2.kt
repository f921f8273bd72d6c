package u0

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Stands for Compose foundation's text-cursor animation state (CursorAnimationState, internal): the
 * blink job (currentJob) and the cursor's alpha, as a merged coroutine body and the lifecycle
 * lambda kind 23 read them.
 */
abstract class e_2 {
    @JvmField
    val currentJob: AtomicReference<Job?> = AtomicReference(null)

    @Volatile
    var cursorAlpha: Float = 0f
}

package u0

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Stands for Compose foundation's text-cursor animation state (CursorAnimationState, internal), as
 * a merged coroutine body and the lifecycle lambda kind 23 read it: the blink job (currentJob), the
 * cursor's alpha it writes (cursorAlpha), and the blinking alpha (c) the cursor drawing reads.
 */
abstract class e_2 {
    /** the cursor's blinking alpha (0 hides the cursor) */
    abstract val c: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

    @JvmField
    val currentJob: AtomicReference<Job?> = AtomicReference(null)

    @Volatile
    var cursorAlpha: Float = 0f
}

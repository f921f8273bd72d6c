package u0

/**
 * Stands for a library object (internal; a text field's cursor animation as the code reads it)
 * that a merged coroutine body hands to the lifecycle lambda kind 23, and whose blinking alpha (c)
 * the cursor drawing reads.
 */
abstract class e_2 {
    /** the cursor's blinking alpha (0 hides the cursor) */
    abstract val c: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
}

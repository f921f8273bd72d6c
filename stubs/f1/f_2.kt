package f1

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** Forwards to material's progress indicator easings: b is the circular one (0.4, 0, 0.2, 1). */
object f_2 {
    @JvmField
    val b: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
}

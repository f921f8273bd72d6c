/*
 * Default float animation spec: a 500 ms tween with tween's default delay and easing.
 */
package app.animation3

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

internal object AnimationDefaults {
  val DefaultAnimationSpec: TweenSpec<Float> = tween(durationMillis = 500)
}

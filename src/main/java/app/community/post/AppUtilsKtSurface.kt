@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.community.post

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import g1.runComposable

/**
 * GradientSurface in the compiled form app.chart.SurfaceLambda (Java) calls: the colours as packed
 * values and the caller's composer and changed flags.
 */
@JvmName("GradientSurface")
fun gradientSurfaceCompiled(width: Float, shine: Long, brush: Brush, elevation: Float, shadow: Long, composer: Composer, changed: Int) =
    composer.runComposable(changed) { GradientSurface(width, Color(shine.toULong()), brush, elevation, Color(shadow.toULong())) }

@file:JvmName("PremiumComposablesKt")
@file:JvmMultifileClass

package app.premium.ui

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import g1.runComposable
import x0.j4_2

/**
 * The premium plan card's theme (r33-c, written from the first commit's
 * app.actions.ComposeContentLambda default branch, in the compiled form it calls): [content] (a
 * composable lambda) drawn in a MaterialTheme of the given [colors], [typography] (the thirteen
 * styles x0.j4_2 holds) and [shapes].
 */
fun PlanCardTheme(
    colors: Colors, typography: j4_2, shapes: Shapes, content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
) = composer.runComposable(changed) {
    MaterialTheme(
        colors = colors,
        typography = Typography(
            h1 = typography.a.style, h2 = typography.b.style, h3 = typography.c.style, h4 = typography.d.style,
            h5 = typography.e.style, h6 = typography.f.style, subtitle1 = typography.g.style,
            subtitle2 = typography.h.style, body1 = typography.i.style, body2 = typography.j.style,
            button = typography.k.style, caption = typography.l.style, overline = typography.m.style,
        ),
        shapes = shapes,
    ) { content.invoke(currentComposer, 0) }
}

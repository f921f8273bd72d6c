/*
 * Supplies three stateless composable bodies as shared singletons, each chosen by the ordinal
 * given at construction. invoke casts its untyped arguments to a scope, a composer and change
 * flags, then runs the branch for that ordinal. Branch 0 emits white Lato text between two o3.a.H
 * calls, and branch 1 makes one d1_2.y call. Any other ordinal draws the small right-arrow
 * drawable, tinted white, inside the caller's layout scope. Every branch checks the change flags
 * first, so the composer can skip bodies whose inputs did not change.
 */
package app.features

import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import c3.q0_2
import g1.d1_2
import app.compose.runtime.u2
import app.nav.b1_2
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

/**
 * The ordinal is fixed per instance, and every value other than 0 and 1 falls to the arrow branch,
 * so the three companion fields reach every branch.
 */
class ComposableItemLambda(private val ordinal: Int) : sh.c_2 {
    companion object {
        @JvmField val extraOptionItem = ComposableItemLambda(0)
        @JvmField val plainItem = ComposableItemLambda(1)
        @JvmField val arrowItem = ComposableItemLambda(2)
    }

    /**
     * Always returns Unit. composerObj must be a g1.n_2 and changedObj a Number in every branch,
     * or the casts throw.
     */
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (ordinal) {
            0 -> {
                val composer = composerObj as g1.n_2
                val changed = (changedObj as Number).toInt()
                // Skips the body when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = s1.n_2.a
                    o3.a.H(32, modifier, composer)
                    // The text is resolved through the composer from the string resource, so it
                    // follows the current resources.
                    val text = w0.i0_2.h(composer, StringResources.extra_option_tag)
                    val typographyLocal: u2 = k4_2.b
                    // The style starts from the e style of the typography object read from the
                    // composition local k4_2.b. White color, scaled size, weight and the Lato
                    // family are passed alongside it.
                    val baseStyle: q0_2 = ((composer as g1.s_2).consume(typographyLocal) as j4_2).e
                    val fontFamily = AppTypography.latoFamily
                    // The size comes from the screen-scaled 16, so the text follows ScreenScale
                    // rather than a fixed value.
                    val fontSize = i6.x_2.J(ScreenScale.scaleInt(16), 4294967296L)
                    val fontWeight = g3.t_2.u
                    i4_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        q0_2.b(
                            baseStyle, w0.a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null,
                            fontFamily, 0L, null, 5, 0L, null, null, 16744408
                        ),
                        composer, 0, 0, 65534
                    )
                    o3.a.H(21, modifier, composer)
                }
            }
            1 -> {
                val composer = composerObj as g1.n_2
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    // The body is only this single call, and nothing is emitted when the flags
                    // allow skipping.
                    d1_2.y(16, s1.n_2.a, composer)
                }
            }
            else -> {
                // The scope is cast only in this branch, so callers of the other two instances may
                // pass any scope.
                val containerScope = scope as androidx.compose.foundation.layout.b_2
                val composer = composerObj as g1.n_2
                val changed = (changedObj as Number).toInt()
                // Adds the scope's change bits when the caller did not provide them
                val dirty = if ((changed and 6) == 0) {
                    // Example: with changed 0, a changed scope ORs in 4 to give dirty 4, and an
                    // unchanged scope gives 2. A caller that already set bits under mask 6 keeps
                    // its own value.
                    changed or (if ((composer as g1.s_2).changed(containerScope)) 4 else 2)
                } else {
                    changed
                }
                // Example: dirty 18 masked by 0x13 stays 18 and may skip, while dirty 20 masks to
                // 16 and always redraws, so a scope marked changed forces drawing.
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val painter = w0.e0_2.q(DrawableResources.right_arrow_small, 0, composer)
                    // The screen-scaled 24 is passed with the base modifier to c_2.j, and the
                    // scope then combines the result with s1.c_2.e.
                    val size = ScreenScale.scaleFloat(24)
                    b1_2.a(
                        painter,
                        null,
                        containerScope.a(androidx.compose.foundation.layout.c_2.j(s1.n_2.a, size), s1.c_2.e),
                        w0.a0_2.l(composer, ColorResources.white),
                        composer,
                        48,
                        0
                    )
                }
            }
        }
        return Unit
    }
}

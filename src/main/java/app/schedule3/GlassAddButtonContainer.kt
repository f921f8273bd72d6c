/*
 * Draws the small add-button drawable, tinted white, on a modifier scaled from 31 that goes
 * through the column scope's a call with s1.c_2.e. The caller's change flags decide whether the
 * whole group is skipped.
 */
package app.schedule3

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.resources.ColorResources
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import g1.n_2
import g1.s_2
import app.ui.components2.a0_2
import app.ui.components2.e0_2
import app.nav.b1_2

object GlassAddButtonContainer : Function3<b_2, n_2, Int, Unit> {
    override fun invoke(columnScope: b_2, composer: n_2, int: Int) {
        // Record whether the scope changed when the caller left it undecided
        var dirty = int
        // When bits 6 are clear, the scope's state is undecided, so the composer is asked: 4 marks
        // the scope as changed and 2 as unchanged.
        if ((int and 6) == 0) {
            dirty = int or (if ((composer as s_2).changed(columnScope)) 4 else 2)
        }
        // For example, dirty 18 masks to 18 and skips when the composer allows it, while dirty 20
        // masks to 16 and redraws.
        if ((dirty and 0x13) == 18 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowIcon = e0_2.q(DrawableResources.add_button_small, 0, composer)
            val rowIconTint = a0_2.l(composer, ColorResources.white)
            val rowIconSize = ScreenScale.scaleInt(31)

            b1_2.a(
                rowIcon,
                null,
                columnScope.a(
                    c_2.j(
                        s1.n_2.a,
                        rowIconSize
                    ),
                    s1.c_2.e
                ),
                rowIconTint,
                composer,
                48,
                0
            )
        }
    }
}

/*
 * Content lambda that ignores its scope and, when not skipped, only calls UiBase.initBackground,
 * passing 0 instead of forwarding its own changed flags.
 */
package app.presets

import androidx.compose.foundation.layout.b_2
import app.ui.screens.UiBase
import g1.n_2
import g1.s_2
object EmptyBackgroundContent : Function3<b_2, n_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: n_2, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
            (composer as s_2).skipToGroupEnd()
        } else {
            UiBase.initBackground(composer, 0)
        }
    }
}

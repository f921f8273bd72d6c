// Forwarding class: app.font.FontWeights stands for androidx.compose.ui.text.font.FontWeight.Companion
// weights (as g3.t_2) under the names StreakCardLambda uses.
package app.font

import g3.t_2

object FontWeights {
    /** Normal (W400) */
    @JvmField val NORMAL: t_2 = t_2.t
    /** Medium (W500) */
    @JvmField val MEDIUM: t_2 = t_2.u
}

// Forwarding class: fonts.FontWeights stands for androidx.compose.ui.text.font.FontWeight.Companion
// weights (as g3.t_2) under the callers' names.
package fonts

import g3.t_2

object FontWeights {
    @JvmField val regular: t_2 = t_2.t
    @JvmField val CAPTION: t_2 = t_2.t
    @JvmField val emphasis: t_2 = t_2.v
    @JvmField val EMPHASIS: t_2 = t_2.v
    @JvmField val bold: t_2 = t_2.w
    @JvmField val HEADLINE: t_2 = t_2.w
    @JvmField val TIMER: t_2 = t_2.w
}

// Forwarding class: font.FontWeight stands for androidx.compose.ui.text.font.FontWeight (a g3.t_2)
// and its weights under the callers' names.
package font

class FontWeight(weight: Int) : g3.t_2(weight) {
    companion object {
        @JvmField val Regular = FontWeight(400)
        @JvmField val standard = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val medium = FontWeight(500)
        @JvmField val u = FontWeight(500)
        @JvmField val LABEL_WEIGHT = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val semiBold = FontWeight(600)
        @JvmField val emphasized = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
        @JvmField val TITLE_WEIGHT = FontWeight(700)
    }
}

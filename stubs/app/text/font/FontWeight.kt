// Forwarding class: app.text.font.FontWeight stands for androidx.compose.ui.text.font.FontWeight as the
// g3.t_2 forwarder carries it (Java callers read the Companion weights as statics).
package app.text.font

class FontWeight(weight: Int) : g3.t_2(weight) {
    companion object {
        @JvmField
        val Normal = FontWeight(400)
    }
}

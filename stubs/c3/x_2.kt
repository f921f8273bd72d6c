// Forwarding class: c3.x_2 stands for androidx.compose.ui.text.PlatformParagraphStyle
// (includeFontPadding in a; b = Default).
package c3

import androidx.compose.ui.text.PlatformParagraphStyle

class x_2(@JvmField val a: Boolean) {
    /** the real PlatformParagraphStyle */
    @Suppress("DEPRECATION")
    fun toPlatform(): PlatformParagraphStyle = PlatformParagraphStyle(includeFontPadding = a)

    companion object {
        /** PlatformParagraphStyle.Default */
        @Suppress("DEPRECATION")
        @JvmField val b = x_2(PlatformParagraphStyle.Default.includeFontPadding)
    }
}

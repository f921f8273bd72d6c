// Forwarding class: c3.y_2 stands for androidx.compose.ui.text.PlatformSpanStyle (a = Default).
package c3

import androidx.compose.ui.text.PlatformSpanStyle

class y_2 {
    /** the real PlatformSpanStyle */
    fun toPlatform(): PlatformSpanStyle = PlatformSpanStyle.Default

    companion object {
        /** PlatformSpanStyle.Default */
        @JvmField val a = y_2()
    }
}

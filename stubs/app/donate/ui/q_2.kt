// Forwarding class: app.donate.ui.q_2 stands for material3's ProvideContentColorTextStyle
// (internal): b(contentColor, textStyle, content) provides the content colour and the text style
// merged into the current one, then runs content.
package app.donate.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import g1.runComposable

object q_2 {
    /** ProvideContentColorTextStyle(contentColor, textStyle, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(contentColor: Long, textStyle: c3.q0_2, content: Any, composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            val merged = LocalTextStyle.current.merge(textStyle.style)
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong()), LocalTextStyle provides merged) {
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}

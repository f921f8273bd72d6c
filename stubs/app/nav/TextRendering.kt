// Forwarding class: app.nav.TextRendering stands for material3's ProvideContentColorTextStyle
// (internal): the content under a content colour and a text style merged into the current one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import g1.runComposable

object TextRendering {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderText(contentColor: Long, textStyle: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int, flags: Int) {
        val body = content as Function2<Composer, Int, Any?>
        composer.runComposable<Unit>(changed) {
            androidx.compose.material3.internal.ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle) {
                body.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

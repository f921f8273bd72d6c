// Forwarding class: material3.AnnotatedText stands for Text(AnnotatedString, ...) called with an
// explicit composer (x0.i4_2.c); the style given is always used.
package material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AnnotatedText {
    @JvmStatic
    fun text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<androidx.compose.ui.text.TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Composer,
        changed: Int, mask: Int,
    ) = x0.i4_2.c(
        text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
        onTextLayout, style, composer, changed, 0, if (style != null) mask and 0x1FFFF else mask,
    )
}

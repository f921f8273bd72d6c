// Forwarding class: material.Texts stands for androidx.compose.material.Text with a String (text,
// as x0.i4_2.b) and with an AnnotatedString (annotatedText, as x0.i4_2.c).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

object Texts {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = x0.i4_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer as Composer, changed, changed1, mask)

    @JvmStatic
    fun annotatedText(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = x0.i4_2.c(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        inlineContent, onTextLayout, style, composer as Composer, changed, changed1, mask)
}

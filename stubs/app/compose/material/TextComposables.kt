// Forwarding class: app.compose.material.TextComposables stands for material's Text (String: text,
// AnnotatedString: annotatedText) called with an explicit composer, as x0.i4_2.b/c.
package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c3.q0_2

object TextComposables {
    /**
     * Unlike material's Text, takes no font style, font family or text decoration.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<androidx.compose.ui.text.TextLayoutResult, Unit>?, style: q0_2?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = x0.i4_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Unlike material's Text, takes no font style, weight, family, decoration or alignment.
     */
    @JvmStatic
    fun annotatedText(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<androidx.compose.ui.text.TextLayoutResult, Unit>?, style: q0_2?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = x0.i4_2.c(
        text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        inlineContent, onTextLayout, style, composer, changed, changed1, mask,
    )
}

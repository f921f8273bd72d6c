// Forwarding class: app.nav.TextComposable stands for androidx.compose.material.Text (as x0.i4_2.b)
// under the callers' names.
package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

object TextComposable {
    /**
     * Takes the composer as Any and casts it, so a value that is not a Composer fails at run time
     * with ClassCastException, where Compose's compiled Text types that parameter Composer; the
     * invoke and text forms pass it here and share that cast.
     */
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = x0.i4_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer as Composer, changed, changed1, mask)

    operator fun invoke(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask)

    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: c3.q0_2?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask)

    /** the same with the style as a real TextStyle (a Typography's style copied by the caller) */
    operator fun invoke(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: g3.t_2?, letterSpacing: Long,
        textAlign: n3.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: androidx.compose.ui.text.TextStyle?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style?.let { c3.q0_2(it) }, composer, changed, changed1, mask)
}

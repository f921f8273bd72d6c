// Forwarding class: x0.i4_2 stands for androidx.compose.material.TextKt (Text with a String, b, and
// with an AnnotatedString, c), called with an explicit composer. Default-mask bits follow Text's
// own parameters (0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing,
// 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, then
// inlineContent, onTextLayout and style).
package x0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import c3.q0_2
import g1.runComposable
import g3.t_2
import n3.k_2

object i4_2 {
    private fun color(mask: Int, bit: Int, value: Long) = if (mask and bit != 0) Color.Unspecified else Color(value.toULong())
    private fun unit(mask: Int, bit: Int, value: Long) = if (mask and bit != 0) i6.x_2.unit(0L) else i6.x_2.unit(value)
    /**
     * The masked case feeds 1, which lands on Clip, Text's default, and any value other than 2 or
     * 3 also gives Clip.
     */
    private fun overflow(mask: Int, value: Int) =
        when (if (mask and 0x800 != 0) 1 else value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }

    /** Text(text: String, ...) */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: t_2?, letterSpacing: Long,
        textAlign: k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: q0_2?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // changed and changed1 are not read, and fontStyle, fontFamily and textDecoration (bits 4,
        // 6, 8) are never taken, so they keep Text's defaults; a maxLines or minLines of zero or
        // less is replaced, where Text would reject it.
        composer.runComposable {
            Text(
                text = text ?: "",
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                color = color(mask, 4, color),
                fontSize = unit(mask, 8, fontSize),
                fontWeight = if (mask and 0x20 != 0) null else fontWeight?.toFontWeight(),
                letterSpacing = unit(mask, 0x80, letterSpacing),
                textAlign = if (mask and 0x200 != 0) null else textAlign?.toTextAlign(),
                lineHeight = unit(mask, 0x400, lineHeight),
                overflow = overflow(mask, overflow),
                softWrap = if (mask and 0x1000 != 0) true else softWrap,
                maxLines = if (mask and 0x2000 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (mask and 0x4000 != 0 || minLines <= 0) 1 else minLines,
                onTextLayout = if (mask and 0x8000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (mask and 0x10000 != 0 || style == null) LocalTextStyle.current else style.style,
            )
        }
    }

    /** Text(text: AnnotatedString, ...) (a String is taken as plain text) */
    @JvmStatic
    fun c(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<TextLayoutResult, Unit>?, style: q0_2?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // fontStyle, fontWeight, fontFamily, textDecoration and textAlign are never taken here, so
        // they keep Text's defaults.
        composer.runComposable {
            @Suppress("UNCHECKED_CAST")
            Text(
                text = text as? AnnotatedString ?: AnnotatedString(text?.toString() ?: ""),
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                color = color(mask, 4, color),
                fontSize = unit(mask, 8, fontSize),
                letterSpacing = unit(mask, 0x80, letterSpacing),
                lineHeight = unit(mask, 0x400, lineHeight),
                overflow = overflow(mask, overflow),
                softWrap = if (mask and 0x1000 != 0) true else softWrap,
                maxLines = if (mask and 0x2000 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (mask and 0x4000 != 0 || minLines <= 0) 1 else minLines,
                inlineContent = if (mask and 0x8000 != 0 || inlineContent == null) mapOf() else
                    inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>,
                onTextLayout = if (mask and 0x10000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (mask and 0x20000 != 0 || style == null) LocalTextStyle.current else style.style,
            )
        }
    }
}

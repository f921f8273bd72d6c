// Forwarding class: l0.p0_2 stands for foundation-text's ceilToIntPx (m) and foundation's
// ClickableText (c, with an explicit composer).
package l0

import g1.runComposable

import kotlin.math.ceil

object p0_2 {
    @JvmStatic
    fun m(value: Float): Int = ceil(value).toInt()

    /**
     * ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick). The
     * compiled caller passes no default mask: an overflow of 0 (no TextOverflow has it), with a
     * false softWrap, and a maxLines of 0 stand for the defaults (soft wrap, Clip, no line limit).
     */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?,
        style: c3.q0_2?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((Any?) -> Any?)?, onClick: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.runComposable {
        androidx.compose.foundation.text.ClickableText(
            text,
            modifier ?: androidx.compose.ui.Modifier,
            style?.style ?: androidx.compose.ui.text.TextStyle.Default,
            softWrap || overflow == 0,
            when (overflow) { 2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis; 3 -> androidx.compose.ui.text.style.TextOverflow.Visible; else -> androidx.compose.ui.text.style.TextOverflow.Clip },
            if (maxLines == 0) Int.MAX_VALUE else maxLines,
            { layout -> onTextLayout?.invoke(layout) },
            { offset -> onClick(offset) },
        )
    }
}

// Forwarding name: c3.i0_2 stands for androidx.compose.ui.text.SpanStyle (Kotlin callers only);
// c3.i0_2(...) is its constructor as the compiled callers pass it: colours and text units packed,
// a default mask in SpanStyle's parameter order (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle,
// 4 fontSynthesis, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 8 baselineShift,
// 9 textGeometricTransform, 10 localeList, 11 background, 12 textDecoration, 13 shadow).
package c3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

typealias i0_2 = SpanStyle

fun i0_2(
    color: Long, fontSize: Long, fontWeight: g3.t_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: g3.f_2?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = unit(if (mask and 2 != 0) 0L else fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight?.toFontWeight(),
    fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
    fontSynthesis = if (mask and 0x10 != 0) null else fontSynthesis as FontSynthesis?,
    fontFamily = if (mask and 0x20 != 0) null else fontFamily?.family,
    fontFeatureSettings = if (mask and 0x40 != 0) null else fontFeatureSettings,
    letterSpacing = unit(if (mask and 0x80 != 0) 0L else letterSpacing),
    baselineShift = if (mask and 0x100 != 0) null else baselineShift as BaselineShift?,
    textGeometricTransform = if (mask and 0x200 != 0) null else textGeometricTransform,
    localeList = if (mask and 0x400 != 0) null else localeList,
    background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (mask and 0x1000 != 0) null else textDecoration,
    shadow = if (mask and 0x2000 != 0) null else shadow,
)

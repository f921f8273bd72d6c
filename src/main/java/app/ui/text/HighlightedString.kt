package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * [taggedText] without its `<c>` and `</c>` tags, each part between them drawn in [color]. An
 * unclosed `<c>` highlights to the end.
 */
fun buildHighlightedString(color: Color, taggedText: String): AnnotatedString = buildAnnotatedString {
    var rest = taggedText
    while (rest.isNotEmpty()) {
        val open = rest.indexOf("<c>")
        if (open < 0) {
            append(rest)
            break
        }
        append(rest.substring(0, open))
        rest = rest.substring(open + 3)
        val close = rest.indexOf("</c>")
        val part = if (close < 0) rest else rest.substring(0, close)
        withStyle(SpanStyle(color = color)) { append(part) }
        rest = if (close < 0) "" else rest.substring(close + 4)
    }
}

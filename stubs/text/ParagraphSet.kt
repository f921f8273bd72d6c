// Stands for Compose's MultiParagraph paint calls (internal, with a brush or a colour); only a
// copied text-field draw lambda calls them, and nothing is painted here.
package text

object ParagraphSet {
    @JvmStatic
    fun paintWithBrush(paragraph: Any?, canvas: Any?, brush: Any?, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {
    }

    @JvmStatic
    fun paintWithColor(paragraph: Any?, canvas: Any?, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {
    }
}

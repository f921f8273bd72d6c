// Forwarding class: text.ComposeUtils2 stands for Compose's packed TextRange (rangeBits) and its
// statics (isCollapsed, min, max, length of a packed range; emptyIndex = TextRange.Zero packed).
package text

class ComposeUtils2(@JvmField val rangeBits: Long) {
    companion object {
        private fun start(range: Long) = (range shr 32).toInt()
        private fun end(range: Long) = range.toInt()

        @JvmField val emptyIndex: Long = 0L

        @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
        @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))
        @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))
        @JvmStatic fun length(range: Long): Int = max(range) - min(range)
    }
}

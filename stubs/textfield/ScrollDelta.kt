// Stands for foundation's text-field scroll-delta lambda (internal, kind 2 of its merged class):
// a delta moves the scroller's offset within 0..maximum and the part used is handed back.
package textfield

class ScrollDelta(@JvmField val position: TextFieldScrollerPosition, @JvmField val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val maximum = position.maximum.getFloatValue()
        val newOffset = position.offset + delta
        val consumed = when {
            newOffset > maximum -> maximum - position.offset
            newOffset < 0f -> -position.offset
            else -> delta
        }
        position.offset += consumed
        return consumed
    }
}

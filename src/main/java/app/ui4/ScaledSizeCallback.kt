package app.ui4

import g1.a1_2
import app.screen.dimen.ScreenScale

class ScaledSizeCallback(val scale: Float, val sizeState: a1_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Stores the measured width divided by the scale as a dp value
                val coordinates = arg as androidx.compose.ui.layout.LayoutCoordinates
                // The high 32 bits of l() are an integer that is divided by `scale`, e.g. 900 /
                // 2.5 gives 360. A zero scale yields an infinite or NaN float instead of throwing.
                val width = ScreenScale.toDp(coordinates.size.width / scale)
                sizeState.setValue(p3.f_2(width))
                return Unit
            }
            else -> {
                // Scales the size and updates the state only when it changed
                val size = arg as y1.d_2
                val width = Float.fromBits((size.a shr 32).toInt()) * scale
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
                // Exact float comparison; an identical size writes nothing to `sizeState`.
                if (Float.fromBits(((sizeState.getValue() as y1.d_2).a shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.getValue() as y1.d_2).a and 0xffffffffL).toInt()) != height
                ) {
                    // Width goes in the high half. The mask keeps the sign extension of height's
                    // bits out of the width half.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.setValue(y1.d_2(packed))
                }
                return Unit
            }
        }
    }
}

/** The compiled form's accessors of the size state. */
private fun a1_2.setValue(value: Any?) { this.value = value }

private fun a1_2.getValue(): Any? = value

// Forwarding class: n3.q_2 stands for androidx.compose.ui.text.style.TextGeometricTransform
// (scaleX in a, skewX in b; c = None).
package n3

import androidx.compose.ui.text.style.TextGeometricTransform

class q_2(@JvmField val a: Float, @JvmField val b: Float) {
    /** the real TextGeometricTransform */
    fun toTransform(): TextGeometricTransform = TextGeometricTransform(a, b)

    companion object {
        /** TextGeometricTransform.None */
        @JvmField val c = q_2(1f, 0f)
    }
}

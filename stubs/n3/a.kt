// Forwarding class: n3.a stands for androidx.compose.ui.text.style.BaselineShift (its multiplier in a).
package n3

import androidx.compose.ui.text.style.BaselineShift

class a(@JvmField val a: Float) {
    /** the real BaselineShift */
    fun toBaselineShift(): BaselineShift = BaselineShift(a)
}

// Forwarding class: i6.x_2 stands (in its Compose members) for androidx.compose.ui.unit.TextUnitKt
// (pack, sp, isUnspecified); text units come and go as packed values (type in the high 32 bits:
// 1 = sp, 2 = em; the float value in the low 32 bits).
package i6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object x_2 {
    /** Play review's ReviewManagerFactory.create over the activity's application context */
    @JvmStatic
    fun t(activity: android.app.Activity): com.google.android.play.core.review.b_2 =
        com.google.android.play.core.review.b_2(review.ReviewBackend(activity.applicationContext ?: activity))

    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    /** TextUnit(value, type) packed: the type bits of [type] with the value's float bits */
    @JvmStatic
    fun J(value: Float, type: Long): Long = (type and 0xff00000000L) or (value.toRawBits().toLong() and 0xffffffffL)

    /** value.sp */
    @JvmStatic
    fun D(value: Int): Long = J(value.toFloat(), SP)

    /** TextUnit.isUnspecified */
    @JvmStatic
    fun o(packed: Long): Boolean = packed and 0xff00000000L == 0L

    /** A packed text unit as a real TextUnit (no type = Unspecified). */
    @JvmStatic
    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            SP -> TextUnit(value, TextUnitType.Sp)
            EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /** A real TextUnit packed. */
    @JvmStatic
    fun pack(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> J(unit.value, SP)
        TextUnitType.Em -> J(unit.value, EM)
        else -> 0L
    }
}

// Forwarding class: app.compose.unit.TextUnits stands for androidx.compose.ui.unit.TextUnitKt (pack, and a
// packed unit's value and type); text units come and go packed as in i6.x_2.
package app.compose.unit

object TextUnits {
    /** TextUnit(value, type) packed */
    @JvmStatic fun pack(value: Float, type: Long): Long = i6.x_2.J(value, type)
    @JvmStatic fun withType(value: Float, type: Long): Long = i6.x_2.J(value, type)

    /** TextUnit.value */
    @JvmStatic fun value(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** TextUnit.type (the type bits) */
    @JvmStatic fun type(packed: Long): Long = packed and 0xff00000000L
}

// Forwarding class: app.analytics.x_2 stands for androidx.compose.ui.unit.TextUnitKt (sp from an
// Int or a Double, pack); text units come and go packed as in i6.x_2.
package app.analytics

object x_2 {
    /** value.sp */
    @JvmStatic
    fun D(value: Int): Long = i6.x_2.D(value)

    /** value.sp */
    @JvmStatic
    fun C(value: Double): Long = i6.x_2.J(value.toFloat(), 1L shl 32)

    /** TextUnit(value, type) packed */
    @JvmStatic
    fun J(value: Float, type: Long): Long = i6.x_2.J(value, type)
}

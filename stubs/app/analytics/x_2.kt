// Forwarding class: app.analytics.x_2 stands for androidx.compose.ui.unit.TextUnitKt (sp from an
// Int or a Double, pack); text units come and go packed as in i6.x_2. k is foundation's
// ScrollExtensionsKt.animateScrollBy.
package app.analytics

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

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

    /** state.animateScrollBy(value, animationSpec): the distance consumed */
    @JvmStatic
    suspend fun k(state: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float =
        state.animateScrollBy(value, animationSpec)
}

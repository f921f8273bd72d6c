// Forwarding class: androidx.compose.foundation.a stands for foundation's background and
// clickable modifiers (BackgroundKt, ClickableKt); colours come in as packed Color values, a
// trailing mask marks the arguments left at their default.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object a {
    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** background(brush, shape) with defaults (bit 1: shape) */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** c(...) with the source typed as the InteractionSource that a remembered slot was cast to */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: Function0<*>, mask: Int,
    ): Modifier = c(modifier, interactionSource as MutableInteractionSource?, indication, enabled, role, onClick, mask)

    /** clickable(interactionSource, indication, enabled, role, onClick) with defaults (bit 2: enabled) */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, null, role, onClick as () -> Unit,
    )

    /** clickable(onClickLabel, onClick) */
    @JvmStatic
    fun d(modifier: Modifier, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, onClick = onClick as () -> Unit)
}

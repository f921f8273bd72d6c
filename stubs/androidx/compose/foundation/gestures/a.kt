// Forwarding class: androidx.compose.foundation.gestures.a stands for foundation's ScrollableKt
// (b = Modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior,
// interactionSource) with the default mask in that order: bit 4 flingBehavior).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun b(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?, mask: Int,
    ): Modifier = modifier.scrollable(state, orientation, enabled, reverseDirection, null, interactionSource)
}

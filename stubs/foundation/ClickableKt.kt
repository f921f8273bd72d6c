// Forwarding class: foundation.ClickableKt stands for androidx.compose.foundation.ClickableKt (which
// Kotlin callers cannot name): clickable(interactionSource, indication, enabled, role, onClick) with
// its default mask (as androidx.compose.foundation.a.c).
package foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableKt {
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int,
    ) = androidx.compose.foundation.a.c(modifier, interactionSource, indication, enabled, role, onClick, mask)
}

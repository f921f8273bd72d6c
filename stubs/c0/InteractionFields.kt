// Forwarding names: a is the start interaction that an end interaction refers to (Compose's
// HoverInteraction.Exit.enter, FocusInteraction.Unfocus.focus, PressInteraction.Release/Cancel.press).
package c0

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press

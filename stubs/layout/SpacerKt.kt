// Forwarding class: layout.SpacerKt stands for androidx.compose.foundation.layout.SpacerKt
// (Spacer(modifier)), which Kotlin callers cannot name.
package layout

import androidx.compose.ui.Modifier

object SpacerKt {
    @JvmStatic fun Spacer(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
}

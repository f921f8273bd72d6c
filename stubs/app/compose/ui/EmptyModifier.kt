// Forwarding class: app.compose.ui.EmptyModifier stands for androidx.compose.ui.Modifier (the empty
// Modifier companion) as instance.
package app.compose.ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

// Forwarding class: ui.EmptyModifier stands for androidx.compose.ui.Modifier (the empty Modifier companion)
// as INSTANCE.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

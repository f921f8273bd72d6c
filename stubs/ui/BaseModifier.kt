// Forwarding class: ui.BaseModifier stands for androidx.compose.ui.Modifier (the empty Modifier companion)
// as INSTANCE.
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

// Forwarding class: ui.ModifierRoot stands for androidx.compose.ui.Modifier (the empty Modifier companion)
// as instance.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}

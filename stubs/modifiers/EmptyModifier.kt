// Forwarding class: modifiers.EmptyModifier stands for androidx.compose.ui.Modifier (the empty Modifier companion)
// as INSTANCE.
package modifiers

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

// Forwarding class: modifiers.Weights stands for RowScope/ColumnScope weight.
package modifiers

import androidx.compose.ui.Modifier

object Weights {
    @JvmStatic fun weight(modifier: Modifier, weight: Float) = e0.weight(modifier, weight)
}

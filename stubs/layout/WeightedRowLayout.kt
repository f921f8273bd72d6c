// Forwarding class: layout.WeightedRowLayout stands for foundation-layout's Spacer(modifier)
// (Row and Spacer both emit it) and the row measure policy.
package layout

import androidx.compose.ui.Modifier

object WeightedRowLayout {
    @JvmStatic fun Row(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
    @JvmStatic fun Spacer(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

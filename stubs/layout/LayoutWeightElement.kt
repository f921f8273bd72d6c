// Forwarding class: layout.LayoutWeightElement stands for foundation-layout's LayoutWeightElement
// (internal): the weight modifier of a Row or Column child, made by ColumnScope.weight.
package layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(weight: Float, fill: Boolean) : Modifier by LayoutWeights.weight(weight, fill)

// Forwarding class: app.layout.RowLayouts stands for foundation-layout's row measure policy
// (rowMeasurePolicy) under the callers' names.
package app.layout


object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

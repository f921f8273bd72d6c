// Forwarding class: layout.RowLayouts stands for foundation-layout's row measure policy
// (rowMeasurePolicy) under the callers' names.
package layout


object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

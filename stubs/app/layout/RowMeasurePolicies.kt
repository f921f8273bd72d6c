// Forwarding class: app.layout.RowMeasurePolicies stands for foundation-layout's row measure policy
// (rowMeasurePolicy) under the callers' names.
package app.layout


object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

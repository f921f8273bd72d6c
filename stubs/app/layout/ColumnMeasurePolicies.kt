// Forwarding class: app.layout.ColumnMeasurePolicies stands for foundation-layout's column measure policy
// (columnMeasurePolicy) under the callers' names.
package app.layout


object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

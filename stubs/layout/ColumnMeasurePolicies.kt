// Forwarding class: layout.ColumnMeasurePolicies stands for foundation-layout's column measure policy.
package layout

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

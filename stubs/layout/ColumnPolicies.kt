// Forwarding class: layout.ColumnPolicies stands for foundation-layout's column measure policy
// (columnMeasurePolicy) under the callers' names.
package layout


object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

// Forwarding class: layout.ColumnKt stands for foundation-layout's column measure policy
// (columnMeasurePolicy) under the callers' names.
package layout


object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

// Forwarding class: app.layout.ColumnLayouts stands for foundation-layout's column measure policy
// (columnMeasurePolicy) under the callers' names.
package app.layout


object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

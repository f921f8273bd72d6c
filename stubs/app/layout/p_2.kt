// Forwarding class: app.layout.p_2 stands for foundation-layout's columnMeasurePolicy (a), as
// app.layout.ColumnMeasurePolicies.
package app.layout

object p_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

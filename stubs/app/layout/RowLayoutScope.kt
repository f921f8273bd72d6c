// Forwarding class: app.layout.RowLayoutScope stands for foundation-layout's measure policies under
// the callers' names: the column policy (columnPolicy, columnMeasurePolicy, measurePolicy, and
// rowPolicy: its one caller, the post detail's top bar, hands it a horizontal alignment, Start,
// and stacks the bar over its divider).
package app.layout


object RowLayoutScope {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

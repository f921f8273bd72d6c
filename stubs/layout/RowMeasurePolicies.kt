// Forwarding class: layout.RowMeasurePolicies stands for foundation-layout's row measure policy.
package layout

object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

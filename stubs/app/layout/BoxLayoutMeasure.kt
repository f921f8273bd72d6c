// Forwarding class: app.layout.BoxLayoutMeasure stands for foundation-layout's measure policies
// under the callers' names: the box policy (boxMeasurePolicy) and the row policy (the members
// taking an arrangement and an alignment).
package app.layout


object BoxLayoutMeasure {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rememberBoxPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

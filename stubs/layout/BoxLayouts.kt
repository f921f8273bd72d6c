// Forwarding class: layout.BoxLayouts stands for foundation-layout's box measure policy
// (maybeCachedBoxMeasurePolicy) under the callers' names.
package layout

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun alignmentMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
}

// Forwarding class: layout.BoxMeasurePolicies stands for foundation-layout's box measure policy
// (maybeCachedBoxMeasurePolicy).
package layout

object BoxMeasurePolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
}

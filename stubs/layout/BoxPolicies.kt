// Forwarding class: layout.BoxPolicies stands for foundation-layout's box measure policy
// (maybeCachedBoxMeasurePolicy) under the callers' names.
package layout

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun policy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
}

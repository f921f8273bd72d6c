// Forwarding class: foundationlayout.BoxPolicies stands for foundation-layout's box measure policy
// (maybeCachedBoxMeasurePolicy).
package foundationlayout

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
}

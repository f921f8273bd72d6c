// Forwarding class: layouts.RowPolicies stands for foundation-layout's row measure policy.
package layouts


object RowPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.rowPolicy(arrangement, alignment, composer, changed)
}

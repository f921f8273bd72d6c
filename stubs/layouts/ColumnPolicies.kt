// Forwarding class: layouts.ColumnPolicies stands for foundation-layout's column measure policy.
package layouts


object ColumnPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any, changed: Int) = e0.columnPolicy(arrangement, alignment, composer, changed)
}

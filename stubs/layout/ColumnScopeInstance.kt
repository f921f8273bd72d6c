// Forwarding class: layout.ColumnScopeInstance stands for foundation-layout's ColumnScopeInstance
// (INSTANCE is the e0.s_2 column scope).
package layout

object ColumnScopeInstance {
    @JvmField val INSTANCE: e0.s_2 = e0.s_2.a
}

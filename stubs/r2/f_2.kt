// Forwarding name: r2.f_2 is the type of ComposeUiNode.SetCompositeKeyHash (r2.g_2.f), a
// (ComposeUiNode, Int) -> Unit setter over the ui's internal node type, held here without its
// type arguments as the Java field gives it.
package r2

typealias f_2 = Function2<*, *, *>

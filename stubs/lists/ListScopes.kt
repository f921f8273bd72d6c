// Forwarding class: lists.ListScopes stands for LazyListScope.item (as a4.k_2.n).
package lists

object ListScopes {
    @JvmStatic fun item(scope: Any, content: Any) = a4.k_2.n(scope, content)
}

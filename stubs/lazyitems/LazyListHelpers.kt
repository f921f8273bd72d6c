// Forwarding class: lazyitems.LazyListHelpers stands for LazyListScope.item(content) (as a4.k_2.n).
package lazyitems

object LazyListHelpers {
    @JvmStatic
    fun item(scope: Any, content: Any) = a4.k_2.n(scope, content)
}

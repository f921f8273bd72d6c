// Forwarding class: extensions.ComposeExtensions stands for LazyListScope.item(content) (as a4.k_2.n),
// under the name addItem.
package extensions

object ComposeExtensions {
    @JvmStatic fun addItem(scope: Any, content: Any) = a4.k_2.n(scope, content)
}

// Forwarding names: app.compose.lazy.ContentState(content) builds foundation's
// LazyListIntervalContent from a LazyListScope block (through LazyListContents, since Kotlin can't
// name the internal class); ListItemProvider stands for LazyLayoutItemProvider, which foundation's
// LazyListItemProvider is.
package app.compose.lazy

typealias ListItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@Suppress("UNCHECKED_CAST")
fun ContentState(content: (Any?) -> Unit): Any = LazyListContents.intervalContent(content as (Any?) -> Any?)

// Forwarding name: lazylayout.LazyListScope stands for androidx.compose.foundation.lazy.LazyListScope;
// items(count, key, content) is LazyListScope.items with a compiled item content (callers import
// lazylayout.items).
package lazylayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** items(count, key) { index -> content(this, index, composer, 0) } */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: ((Int) -> Any)?, content: Any) {
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index -> o1.d_2.invoke4(content, this, index, currentComposer, 0) }
    items(count, key, itemContent = itemContent)
}

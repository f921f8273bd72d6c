// Forwarding class: g0.g_2 stands for androidx.compose.foundation.lazy.LazyListScope: a LazyListScope
// that hands every call on to the real scope, which the LazyColumn forwarder (b7.i0_2.r) wraps for the
// list content. Item content comes as compiled composable lambdas taking (g0.c_2 item scope, [index,]
// composer, changed).
package g0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class g_2(@JvmField val scope: LazyListScope) : LazyListScope by scope {
    /** item(content = content) */
    fun addItem(content: Any) {
        scope.item {
            o1.d_2.invoke3(content, c_2(this), currentComposer, 0)
        }
    }

    /** items(count, key, itemContent = content) */
    fun d(count: Int, key: Function1<*, *>?, content: Any) {
        scope.items(count, key as ((Int) -> Any)?) { index ->
            o1.d_2.invoke4(content, c_2(this), index, currentComposer, 0)
        }
    }
}

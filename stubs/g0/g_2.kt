// Forwarding class: g0.g_2 stands for androidx.compose.foundation.lazy.LazyListScope; it holds the
// real scope that the LazyColumn forwarder (b7.i0_2.r) hands to the list content. Item content
// comes as compiled composable lambdas taking (g0.c_2 item scope, [index,] composer, changed).
package g0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class g_2(@JvmField val scope: LazyListScope) {
    /** item(content = content) */
    fun item(content: Any) {
        scope.item {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(c_2(this), currentComposer, 0)
        }
    }

    /** items(count, key, itemContent = content) */
    fun d(count: Int, key: Function1<*, *>?, content: Any) {
        scope.items(count, key as ((Int) -> Any)?) { index ->
            (content as Function4<Any?, Int, Composer, Int, Any?>).invoke(c_2(this), index, currentComposer, 0)
        }
    }
}

// Forwarding class: b7.i0_2.r stands for androidx.compose.foundation.lazy.LazyColumn called with an
// explicit composer; its content receives the list scope as a g0.g_2. app.community.post.lazyColumn
// draws the list and reads the default mask.
package b7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object i0_2 {
    @JvmStatic
    fun r(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: Any?,
        verticalArrangement: Any?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?,
        reverseLayout: Boolean,
        overscroll: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        app.community.post.lazyColumn(
            modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
            { scope: LazyListScope -> o1.d_2.invoke1(content, g0.g_2(scope)) }, composer, changed, mask,
        )
    }
}

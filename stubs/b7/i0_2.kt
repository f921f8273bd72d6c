// Forwarding class: b7.i0_2.r stands for androidx.compose.foundation.lazy.LazyColumn called with an
// explicit composer; its content receives the list scope as a g0.g_2. Default-mask bits follow
// LazyColumn's parameters (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout,
// 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled, 8 overscroll).
package b7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g1.runComposable

object i0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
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
        composer.runComposable {
            LazyColumn(
                modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (mask and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = (contentPadding as? PaddingValues)?.takeIf { mask and 4 == 0 } ?: PaddingValues(0.dp),
                reverseLayout = mask and 8 == 0 && reverseLayout,
                verticalArrangement = (verticalArrangement as? Arrangement.Vertical)?.takeIf { mask and 0x10 == 0 } ?: Arrangement.Top,
                horizontalAlignment = if (mask and 0x20 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = (flingBehavior as? FlingBehavior)?.takeIf { mask and 0x40 == 0 } ?: ScrollableDefaults.flingBehavior(),
            ) {
                (content as Function1<g0.g_2, Unit>).invoke(g0.g_2(this))
            }
        }
    }
}

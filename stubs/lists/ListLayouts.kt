// Forwarding class: lists.ListLayouts stands for androidx.compose.foundation.lazy.LazyColumn called
// with an explicit composer (as b7.i0_2.r).
package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ListLayouts {
    @JvmStatic
    fun VerticalList(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Any, changed: Int, mask: Int,
    ) = b7.i0_2.r(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
        content, composer as Composer, changed, mask)

    @JvmStatic
    fun verticalList(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Any, changed: Int, mask: Int,
    ) = VerticalList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
        content, composer, changed, mask)
}

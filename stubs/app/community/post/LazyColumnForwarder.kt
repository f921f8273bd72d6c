// Forwarding name: app.community.post.lazyColumn stands for androidx.compose.foundation.lazy.LazyColumn
// called with an explicit composer: (modifier, state, contentPadding, verticalArrangement,
// horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, default
// mask); the mask's bits follow LazyColumn's parameters (0 modifier, 1 state, 2 contentPadding,
// 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior). The content gets
// the list's own scope.
@file:JvmName("LazyColumnForwarder")

package app.community.post

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g1.runComposable

/**
 * The overscroll argument and the changed bits are ignored here, so the list always uses
 * LazyColumn's default overscroll.
 */
@Suppress("UNCHECKED_CAST")
fun lazyColumn(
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
        // A defaulted verticalArrangement is always Arrangement.Top in this stub, whereas
        // LazyColumn defaults to Arrangement.Bottom when reverseLayout is true.
        LazyColumn(
            modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            state = if (mask and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = (contentPadding as? PaddingValues)?.takeIf { mask and 4 == 0 } ?: PaddingValues(0.dp),
            reverseLayout = mask and 8 == 0 && reverseLayout,
            verticalArrangement = (verticalArrangement as? Arrangement.Vertical)?.takeIf { mask and 0x10 == 0 } ?: Arrangement.Top,
            horizontalAlignment = if (mask and 0x20 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            flingBehavior = (flingBehavior as? FlingBehavior)?.takeIf { mask and 0x40 == 0 } ?: ScrollableDefaults.flingBehavior(),
        ) {
            (content as (LazyListScope) -> Any?).invoke(this)
        }
    }
}

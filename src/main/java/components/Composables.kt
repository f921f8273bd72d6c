package components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.post.PostCard
import g1.runComposable
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/** Composables in the compiled form that compiled callers use (the composer, changed and default masks last). */
object Composables {
    /** app.community.post.PostCard: the community post card of [post] (full-screen view when [isViewFullscreen]) */
    @JvmStatic
    fun PostItem(post: Post?, viewModel: CommunityViewModel, isViewFullscreen: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { PostCard(post, viewModel, isViewFullscreen) }

    /**
     * Foundation's LazyRow with the arguments compiled callers pass (modifier, state, content
     * padding, horizontal arrangement, vertical alignment, fling behaviour, reverse layout,
     * overscroll, content); a null argument takes LazyRow's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LazyRow(
        modifier: Modifier?, state: Any?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        LazyRow(
            modifier = modifier ?: Modifier,
            state = (state as LazyListState?) ?: rememberLazyListState(),
            contentPadding = (contentPadding as PaddingValues?) ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = (verticalAlignment as Alignment.Vertical?) ?: Alignment.Top,
            flingBehavior = (flingBehavior as FlingBehavior?) ?: ScrollableDefaults.flingBehavior(),
            content = content as LazyListScope.() -> Unit,
        )
    }
}

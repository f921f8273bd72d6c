package app.sections

import androidx.compose.runtime.Composer
import g1.runComposable
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/**
 * The community post card section (app.community.post.PostSection) in the compiled call form that
 * the feed's item lambdas use: bit 2 of [defaults] leaves isViewFullscreen at its default (true).
 */
fun PostSection(
    post: Post?,
    viewModel: CommunityViewModel,
    isViewFullscreen: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val fullscreen = if (defaults and 4 != 0) true else isViewFullscreen
    composer.runComposable { app.community.post.PostSection(post, viewModel, fullscreen) }
}

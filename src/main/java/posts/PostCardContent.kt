package posts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.community.post.PostCard
import app.ui.screens.runContent
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/** The community post card inside its container (PostSection's content), in the compiled form. */
object PostCardContent {
    @JvmStatic
    fun PostBody(scope: BoxScope, post: Post, viewModel: CommunityViewModel, isViewFullscreen: Boolean, composer: Composer, changed: Int) =
        composer.runContent { PostCard(post, viewModel, isViewFullscreen) }
}

package menuscope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.screens.runContent
import com.airbnb.mvrx.Async
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

/** The post itself at the top of its detail page (kind 9): the post section of the community page. */
class PostContent(
    private val kind: Int,
    private val viewModel: CommunityViewModel,
    private val postState: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        app.community.post.PostSection((postState.value as? Async<*>)?.invoke() as Post?, viewModel, true)
    }
}

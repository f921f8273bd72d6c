package app.community2

import app.actions.PostActionLambda
import g1.m_2
import g1.s_2
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import s1.q_2
import u.c0_2
import app.compose.util2.InteractionSourceFactory

/**
 * PostItemLambda's mode other than 0 (the post wrapped as a clickable modifier running
 * PostActionLambda action 2), split off: no file constructs it, and PostActionLambda is not
 * written yet. Waits (left-out.txt).
 */
class PostItemLambdaAppKinds(post: Post, viewModel: CommunityViewModel, mode: Int) : PostItemLambda(post, viewModel, mode) {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> return super.invoke(p1, p2, p3)

            else -> {
                // Here p1 must be a q_2 and p2 an s_2; other types throw ClassCastException.
                val modifier = p1 as q_2
                val composer = p2 as s_2
                val remembered = c0_2.m(composer, -1466160160, -1959908694)
                val interactionSource = (if (remembered == m_2.a) InteractionSourceFactory.create(composer) else remembered) as c0.j
                composer.endReplaceGroup()
                val locViewModel = viewModel
                val locPost = post
                // A new PostActionLambda is built on every call and is not stored.
                val clickable = androidx.compose.foundation.a.c(
                    modifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    PostActionLambda(2, locPost, locViewModel),
                    28
                )
                composer.endReplaceGroup()
                return clickable
            }
        }
    }
}

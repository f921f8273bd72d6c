package app.community2

import app.actions.PostActionLambda
import app.sections.PostSection
import g1.m_2
import g1.n_2
import g1.s_2
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post
import s1.q_2
import u.c0_2
import app.compose.util2.r

/**
 * Mode 0 draws the post followed by a gap. Any other mode returns p1 wrapped as a clickable
 * modifier that runs PostActionLambda action 2.
 */
class PostItemLambda(
    val post: Post,
    val viewModel: CommunityViewModel,
    val mode: Int
) : sh.c_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // With changed 0x10 the mask gives 16 and z() decides. With 0x11 it gives 17, so
                // the post always draws.
                if (changed and 0x11 == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    PostSection(
                        post,
                        viewModel,
                        false,
                        composer,
                        0,
                        4
                    )
                    o3.a.H(
                        20,
                        s1.n_2.a,
                        composer
                    )
                }
                return Unit
            }

            else -> {
                // Here p1 must be a q_2 and p2 an s_2; other types throw ClassCastException.
                val modifier = p1 as q_2
                val composer = p2 as s_2
                val remembered = c0_2.m(composer, -1466160160, -1959908694)
                val interactionSource = (if (remembered == m_2.a) r.d(composer) else remembered) as c0.j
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

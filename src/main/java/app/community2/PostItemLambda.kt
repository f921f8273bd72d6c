/*
 * Composable item body for one post. In mode 0 it reads the change flags from p3 and either skips
 * or draws PostSection for post and viewModel, followed by o3.a.H with 20. Any other mode throws
 * IllegalStateException, and p1 is never read.
 */
package app.community2

import app.sections.PostSection
import g1.n_2
import g1.s_2
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.Post

open class PostItemLambda(
    val post: Post,
    val viewModel: CommunityViewModel,
    val mode: Int
) : sh.c_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // Skips when bits 0 and 4 of the flags read 0 and 1 and the composer is skipping,
                // so 16 can skip but 17 composes.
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

            else -> throw IllegalStateException("PostItemLambda mode $mode: its body stands in PostItemLambdaAppKinds")
        }
    }
}

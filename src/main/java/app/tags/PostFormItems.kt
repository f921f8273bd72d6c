/*
 * Supplies five fixed composable items for the post form, chosen by itemType when the Function3 is
 * invoked with a composer and a changed mask. Type 0 emits e0.c_2.a at a scaled height of 10, then
 * PostHeader, then o3.a.H(10). Types 1 to 3 each draw one line of resource text in a white, scaled
 * size-16, t_2.w-weight copy of the consumed typography style. Every other type only calls
 * o3.a.H(24). The companion object holds one instance for each of the five types.
 */
package app.tags

import c3.q0_2
import components.PostComponents
import app.screen.dimen.ScreenScale
import g1.n_2
import g1.s_2
import app.compose.runtime.u2
import g3.t_2
import app.analytics.x_2
import app.resources.ColorResources
import app.resources.StringResources
import w0.a0_2
import w0.i0_2
import x0.i4_2
import x0.j4_2
import x0.k4_2

class PostFormItems(@JvmField val itemType: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Each branch repeats the cast and skip check itself and returns Unit; a branch is skipped
        // only when the masked changed bits equal 16 and the composer reports skipping.
        when (itemType) {
            0 -> {
                val composer = o1 as n_2
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ScreenScale converts the 10 before it becomes the height modifier passed to
                    // e0.c_2.a.
                    val height = ScreenScale.scaleInt(10)
                    val modifier = s1.n_2.a
                    e0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, height))
                    PostComponents.PostHeader(composer, 0)
                    o3.a.H(10, modifier, composer)
                }
                return Unit
            }

            // Branches 1, 2 and 3 are identical apart from the string resource (title,
            // description, add_tags), so any style change has to be made in all three.
            1 -> {
                val composer = o1 as n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = i0_2.h(composer, StringResources.title)
                    val typography: u2 = k4_2.b
                    // The base style is read by consuming k4_2.b and then copied through q0_2.b
                    // with the white color resource, the scaled font size and weight t_2.w.
                    val baseStyle: q0_2 = ((composer as s_2).consume(typography) as j4_2).e
                    val fontSize = x_2.J(ScreenScale.scaleIntSize(16), 4294967296L)
                    val fontWeight = t_2.w
                    val style = q0_2.b(baseStyle, a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                        16744440)
                    val modifier = s1.n_2.a
                    i4_2.b(text, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65532)
                    // o3.a.H takes 12 here, compared with 10 after the header in branch 0 and 24
                    // in the default branch.
                    o3.a.H(12, modifier, composer)
                }
                return Unit
            }

            // Same as branch 1, using the description string.
            2 -> {
                val composer = o1 as n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = i0_2.h(composer, StringResources.description)
                    val typography: u2 = k4_2.b
                    val baseStyle: q0_2 = ((composer as s_2).consume(typography) as j4_2).e
                    val fontSize = x_2.J(ScreenScale.scaleIntSize(16), 4294967296L)
                    val fontWeight = t_2.w
                    val style = q0_2.b(baseStyle, a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                        16744440)
                    val modifier = s1.n_2.a
                    i4_2.b(text, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65532)
                    o3.a.H(12, modifier, composer)
                }
                return Unit
            }

            // Same as branch 1, using the add_tags string.
            3 -> {
                val composer = o1 as n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = i0_2.h(composer, StringResources.add_tags)
                    val typography: u2 = k4_2.b
                    val baseStyle: q0_2 = ((composer as s_2).consume(typography) as j4_2).e
                    val fontSize = x_2.J(ScreenScale.scaleIntSize(16), 4294967296L)
                    val fontWeight = t_2.w
                    val style = q0_2.b(baseStyle, a0_2.l(composer, ColorResources.white), fontSize, fontWeight, null, null, 0L, null, 5, 0L, null, null,
                        16744440)
                    val modifier = s1.n_2.a
                    i4_2.b(text, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65532)
                    o3.a.H(12, modifier, composer)
                }
                return Unit
            }

            else -> {
                // Reached by itemType 4 (spacerLargeItem) and by any value outside 0 to 3.
                val composer = o1 as n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    o3.a.H(24, s1.n_2.a, composer)
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance per itemType; itemType 4 has no branch of its own and resolves through
     * else.
     */
    companion object {
        @JvmField
        val spacerSmallItem = PostFormItems(0)

        @JvmField
        val titleItem = PostFormItems(1)

        @JvmField
        val descriptionItem = PostFormItems(2)

        @JvmField
        val addTagsItem = PostFormItems(3)

        @JvmField
        val spacerLargeItem = PostFormItems(4)
    }
}

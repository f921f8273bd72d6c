/*
 * Builds a padded list body from padding values, a composer and a change mask. kind sets the
 * modifier, the group key and the content kind. A remembered OnboardingListContent built from
 * items and state is passed to b7.i0_2.r.
 */
package app.ui.composables

import app.screen.dimen.ScreenScale as ScaledSize

/**
 * Scaffold content: shows [items] in a lazy list laid out inside the given padding values.
 */
class PaddedContentLambda(
    @JvmField val items: List<*>,
    @JvmField val state: g1.a1_2,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddingValues = o as e0.l0_2
        val composer = o1 as g1.n_2
        val changed = (o2 as Number).toInt()
        // When bits 6 of changed are unset, the composer is asked whether the padding changed. For
        // example, changed = 16 with unchanged padding gives 18, which is skipped while skipping.
        // Changed padding gives 20 instead, and 20 and 0x13 = 16, so the body is redrawn.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Kind 0 has its own modifier chain. All other kinds share one, with scaled 20 dp as
            // the first value and 0 dp as the second.
            val modifier = when (kind) {
                0 -> androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                    ScaledSize.scaledDp(20),
                    0.0F,
                    2
                )

                else -> androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a.h(s1.n_2.a, paddingValues),
                        1.0F
                    ),
                    ScaledSize.scaledDp(20),
                    ScaledSize.scaledDp(0)
                )
            }

            val groupKey = when (kind) {
                0 -> -145919280
                1 -> 2059343711
                2 -> 1339225454
                3 -> -150145209
                4 -> -1351815865
                else -> 2114081771
            }
            // No kind maps to content kind 1. Kind 0 gives 0, kind 2 gives 3, and any kind past 4
            // gives 6 and shares the last group key.
            val contentKind = when (kind) {
                0 -> 0
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 6
            }

            val composerImpl = composer as g1.s_2
            composerImpl.startReplaceGroup(groupKey)
            val items = this.items
            val itemsChanged = composerImpl.changedInstance(items)
            // The list content is remembered and only rebuilt when the items change
            var content = composerImpl.rememberedValue()
            // Only a different items instance, or a slot still holding g1.m_2.a, rebuilds the
            // content; state is read only at that point.
            if (itemsChanged || content === g1.m_2.a) {
                content = OnboardingListContent(items as List<Any>, state, contentKind)
                composerImpl.updateRememberedValue(content)
            }
            val function = content as Function1<*, *>
            composerImpl.endReplaceGroup()
            b7.i0_2.r(modifier, null, null, null, null, null, false, null, function, composerImpl, 0, 510)
        }
        return Unit
    }
}

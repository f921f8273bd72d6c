/*
 * Composes the post body from the padding values handed in by its host. It applies those values
 * through layout.a.h, then calls i0_2.r with a horizontally centered content lambda. That lambda,
 * a PostLazyColumnContent, is kept in the composer's remembered slot inside its own replace group.
 * It is rebuilt only when tagGroups or loadingState change or the slot still holds m_2.a, so
 * otherwise recompositions reuse the same instance.
 */
package app.tags

import androidx.compose.runtime.snapshots.SnapshotStateList
import b7.i0_2
import e0.l0_2
import g1.a1_2
import g1.m_2
import g1.n_2
import g1.s_2
import g1.t2
import s1.q_2

class PostScreenContent(
    @JvmField val characterLimit: Int,
    @JvmField val attachments: SnapshotStateList<*>,
    @JvmField val headerState: a1_2,
    @JvmField val bodyState: a1_2,
    @JvmField val tagsState: a1_2,
    @JvmField val imagesState: a1_2,
    @JvmField val loadingState: t2<*>,
    @JvmField val tagGroups: List<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddingValues = o as l0_2
        val composer = o1 as n_2
        val changed = (o2 as Number).toInt()
        // Adds a padding bit only when the caller left the bits under mask 6 unset. For example,
        // with changed = 16, unchanged padding gives 18, which passes the skip test below, while
        // changed padding gives 20, whose masked value of 16 forces recomposition.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as s_2).changed(paddingValues)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: q_2 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues)
            val centerHorizontally = s1.c_2.A
            val impl = composer as s_2
            impl.startReplaceGroup(547915203)
            // Rebuild the list content only when its inputs change
            val inputsChanged = impl.changedInstance(tagGroups) or impl.changed(loadingState)
            var content = impl.rememberedValue()
            if (inputsChanged || content == m_2.a) {
                val listContent = PostLazyColumnContent(characterLimit, attachments, headerState, bodyState, tagsState, imagesState, loadingState, tagGroups)
                impl.updateRememberedValue(listContent)
                content = listContent
            }
            @Suppress("UNCHECKED_CAST")
            val function = content as Function1<g0.g_2, Unit>
            impl.endReplaceGroup()
            i0_2.r(modifier, null, null, null, centerHorizontally, null, false, null, function, impl, 196608, 478)
        }
        return Unit
    }
}

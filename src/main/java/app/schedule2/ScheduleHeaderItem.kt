/*
 * Lazy list header body that draws a premium divider, a spacing element of 16 scaled units and a
 * box holding the schedule preset title and info strings. The box node is created or reused by
 * hand through the composer, which sets the measure policy, composition locals, key hash and
 * modifier in turn.
 */
package app.schedule2

import org.syretec.galvebex.R
import app.screen.dimen.ScreenScale
import dividers.Dividers.PremiumPlanDivider

// Class: ScheduleHeaderItem
// Description: Lazy list header item showing the schedule preset title and info.

object ScheduleHeaderItem : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val nodeComposer = composer as g1.n_2
        val changedFlags = (changed as Number).toInt()
        // Skip rule: bit 4 must be set and bit 0 clear, as in 16, and the composer must report
        // skipping.
        if ((changedFlags and 0x11) == 16 && (nodeComposer as g1.s_2).skipping) {
            (nodeComposer as g1.s_2).skipToGroupEnd()
        } else {
            PremiumPlanDivider(nodeComposer, 0)
            val spacing = ScreenScale.scaled(16)
            val companion = s1.n_2.a
            e0.c_2.a(nodeComposer, androidx.compose.foundation.layout.c_2.d(companion, spacing))
            val modifier = androidx.compose.foundation.layout.a.k(companion, ScreenScale.scaled(16), 0.0f, 2)
            // Box layout node holding the header texts
            val measurePolicy = e0.m_2.d(s1.c_2.a, false)
            val composerImpl = nodeComposer as g1.s_2
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the hash's upper 32 bits into the lower ones; for example, a hash of
            // 0x1_00000002 gives 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = s1.a.c(nodeComposer, modifier)
            val nodeFactory = r2.g_2.b
            composerImpl.startReusableNode()
            // While inserting, a new node is made from nodeFactory; otherwise the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(nodeComposer, measurePolicy, r2.g_2.e)
            g1.b_2.r(nodeComposer, locals, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            // The key hash is written only for a new node or when the remembered value differs
            // from compositeKey.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                u.c0_2.w(compositeKey, composerImpl, compositeKey, setKeyHash)
            }
            g1.b_2.r(nodeComposer, materialized, r2.g_2.c)
            // Both strings are resolved from resources on every run of this body.
            android.support.v4.media.session.a.u(
                w0.i0_2.h(nodeComposer, R.string.schedule_preset),
                w0.i0_2.h(nodeComposer, R.string.schedule_info),
                nodeComposer,
                0
            )
            o3.a.K(composerImpl, true, 10, companion, nodeComposer)
        }
        return Unit
    }
}

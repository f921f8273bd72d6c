/*
 * Emits a composable body chosen by kind, and only kind 0 has a body here; every other kind throws
 * IllegalStateException. Kind 0 emits one layout node that holds a save button bound to the
 * schedule view model, the back callback and the three selection lists. The node's measure policy,
 * composition locals, composite key and modifier are written through the composer in a fixed
 * order. The save callback is kept in a remembered slot, so recomposition reuses it.
 */
package app.focus.lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources.StringResources
import app.ui.common.ComposeUtils
import app.screen.dimen.ScreenScale
import g1.a1_2
import app.compose.runtime.k1_2
import g1.t2
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import p2.q0_2
import app.ui.components2.n0_2

// Several composable bodies share this class; [kind] selects which one is emitted. Kinds 1, 3 and 4
// (library internals) stand in ComposableContentLambdaLibraryCopies, kind 2 in ComposableContentLambdaAppKinds.
open class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (g1.n_2, Int) -> Unit {

    override fun invoke(composer: g1.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer may skip, the whole
                // group is skipped; otherwise the node is emitted again.
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                            ScreenScale.scaled(16), 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, ScreenScale.scaled(16), 7
                    )
                    val viewModel = first as SchedulePageViewModel
                    val onBack = second as () -> Unit
                    val selectedApps = third as SnapshotStateList<*>
                    val selectedWebsites = fourth as SnapshotStateList<*>
                    val selectedKeywords = fifth as SnapshotStateList<*>
                    val measurePolicy: q0_2 = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR of its high and low halves; for
                    // example, 0x1_0000_0003 gives 1 xor 3 = 2.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val nodeFactory = r2.g_2.b
                    // A node is created only while inserting; on later recompositions the existing
                    // node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, locals, r2.g_2.d)
                    val setCompositeKey = r2.g_2.f
                    // The key is written on insert, or again only when the stored value differs,
                    // which avoids a redundant write on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)
                    val saveText = w0.i0_2.h(composer, StringResources.save)
                    // The group key must stay constant across recompositions so the remembered
                    // slot read below lines up with the one written before.
                    composerImpl.startReplaceGroup(-1871045129)
                    // The save action is rebuilt only when the view model or the back callback changes.
                    val keysChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(onBack)
                    var remembered = composerImpl.rememberedValue()
                    if (keysChanged || remembered == g1.m_2.a) {
                        // Kind 0 of ActionCallbackAppKinds captures the view model, the three
                        // selection lists and onBack.
                        remembered = ActionCallbackAppKinds(viewModel, selectedApps, selectedWebsites, selectedKeywords, onBack, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSave = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    ComposeUtils.GradientCta(saveText, null, null, 0L, null, onSave, composer, 48, 0)
                    // Closes the node opened by startReusableNode, and these two calls must stay
                    // paired.
                    composerImpl.endNode()
                }
            }

            else -> throw IllegalStateException("ComposableContentLambda kind $kind: its body stands in ComposableContentLambdaLibraryCopies or ComposableContentLambdaAppKinds")
        }
    }
}

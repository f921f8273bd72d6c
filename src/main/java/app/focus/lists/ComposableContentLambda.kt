package app.focus.lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.DestinationContent
import app.actions.LayoutCallback
import app.handlers.ContinueAction
import app.resources.StringResources
import app.ui.buttons.ActionButtons
import app.ui.components.GradientCta
import app.screen.dimen.ScreenScale
import g1.a1_2
import app.compose.runtime.k1_2
import g1.t2
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import p2.q0_2
import app.ui.components2.n0_2
import app.nav.i1_2

// Several composable bodies share this class; [kind] selects which one is emitted.
class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (g1.n_2, Int) -> Unit {

    /**
     * This constructor stores onDismiss in second, sizeState in third, content in fourth and
     * overlay in fifth, with kind 1. Branch 1 reads each value from these slots.
     */
    constructor(
        modifier: s1.q_2,
        sizeState: a1_2,
        content: o1.c_2,
        overlay: s0.c_2,
        onDismiss: () -> Unit,
    ) : this(modifier, onDismiss, sizeState, content, overlay, 1)

    /**
     * This constructor stores entries in third and stateHolder in fourth. Kind 4 reaches the else
     * branch.
     */
    constructor(
        entry: x5.e_2,
        navigator: y5.m_2,
        stateHolder: p1.d_2,
        entries: SnapshotStateList<*>,
        destination: y5.l_2,
    ) : this(entry, navigator, entries, stateHolder, destination, 4)

    override fun invoke(composer: g1.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports it can skip,
                // Q() is called instead of emitting the body.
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
                    // This folds the 64-bit key hash into an Int by XORing its two halves. For
                    // example, 0x0000000100000002 becomes 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    // When S is set, a new node is created from the node factory. Otherwise the
                    // existing node is reused through k0().
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, locals, r2.g_2.d)
                    val setCompositeKey = r2.g_2.f
                    // The composite key is written only on insertion or when the stored value
                    // differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)
                    val saveText = w0.i0_2.h(composer, StringResources.save)
                    composerImpl.startReplaceGroup(-1871045129)
                    // The save action is rebuilt only when the view model or the back callback changes.
                    val keysChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(onBack)
                    var remembered = composerImpl.rememberedValue()
                    // A new callback is stored on first composition, when K() returns the m_2.a
                    // value, or when a key changes. Otherwise the stored one is reused.
                    if (keysChanged || remembered == g1.m_2.a) {
                        // The three selection lists are not keys. Passing new list instances alone
                        // does not rebuild this callback.
                        remembered = ActionCallback(viewModel, selectedApps, selectedWebsites, selectedKeywords, onBack, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSave = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    GradientCta.button(saveText, null, onSave, composer, 48)
                    composerImpl.endNode()
                }
            }

            1 -> {
                val notSkippable = (changed and 3) != 2
                // N gets the low bit of changed together with the skippability check. When N
                // returns false, the body is skipped with Q().
                val forceBit = changed and 1
                val composerImpl = composer as g1.s_2
                if (composerImpl.shouldExecute(notSkippable, forceBit)) {
                    val baseModifier = first as s1.q_2
                    val sizeState = third as a1_2
                    var remembered = composerImpl.rememberedValue()
                    // This value has no keys, so it is created once and kept even if sizeState is
                    // later replaced.
                    if (remembered == g1.m_2.a) {
                        remembered = LayoutCallback(sizeState, 26)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val modifier = androidx.compose.ui.layout.a.d(baseModifier, remembered as (Any?) -> Unit)
                    val content = fourth as o1.c_2
                    val overlay = fifth as s0.c_2
                    val onDismiss = second as () -> Unit
                    val measurePolicy: q0_2 = e0.m_2.d(s1.c_2.a, true)
                    val keyHash = composerImpl.compositeKeyHashCode
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composerImpl, modifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composerImpl, locals, r2.g_2.d)
                    val setCompositeKey = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    g1.b_2.r(composerImpl, materialized, r2.g_2.c)
                    // content is emitted before overlay, so the overlay always comes after it
                    // among the children.
                    content.invoke(composerImpl, 0)
                    overlay.b(onDismiss, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                        ScreenScale.scaled(20), ScreenScale.scaled(15), ScreenScale.scaled(20), ScreenScale.scaled(0)
                    )
                    val firstValue = first as t2
                    val secondValue = second as t2
                    val thirdValue = third as t2
                    val fourthValue = fourth as t2
                    val resultState = fifth as a1_2
                    val measurePolicy: q0_2 = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: k1_2 = composerImpl.currentCompositionLocalMap
                    val materialized = s1.a.c(composer, modifier)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, locals, r2.g_2.d)
                    val setCompositeKey = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    g1.b_2.r(composer, materialized, r2.g_2.c)
                    composerImpl.startReplaceGroup(-1955458656)
                    // All five captured values are keys here, so replacing any of them rebuilds
                    // the ContinueAction.
                    val keysChanged = composerImpl.changed(firstValue) or composerImpl.changed(secondValue) or
                        composerImpl.changed(thirdValue) or composerImpl.changed(fourthValue) or composerImpl.changed(resultState)
                    var remembered = composerImpl.rememberedValue()
                    if (keysChanged || remembered == g1.m_2.a) {
                        val action = ContinueAction(resultState, firstValue, secondValue, thirdValue, fourthValue, 1)
                        composerImpl.updateRememberedValue(action)
                        remembered = action
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    ActionButtons.primary(0.0f, onClick, composer, 0)
                    composerImpl.endNode()
                }
            }

            3 -> {
                val notSkippable = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as g1.s_2
                if (composerImpl.shouldExecute(notSkippable, forceBit)) {
                    i1_2.a(
                        first as x.j0_2,
                        second as a1_2,
                        third as z.k1_2,
                        fourth as s1.q_2,
                        fifth as o1.c_2,
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // These casts run before the skip check, so a wrong type throws even on a skipped
                // recomposition.
                val navigator = second as y5.m_2
                val entry = first as x5.e_2
                if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val composerImpl = composer as g1.s_2
                    // Only entry and navigator are keys. A different entries list alone does not
                    // rebuild the stored value.
                    val keysChanged = composerImpl.changedInstance(entry) or composerImpl.changedInstance(navigator)
                    val entries = third as SnapshotStateList<*>
                    var remembered = composerImpl.rememberedValue()
                    if (keysChanged || remembered == g1.m_2.a) {
                        remembered = b0.h_2(entries, entry, navigator, 28)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    g1.b_2.e(entry, remembered as (Any?) -> Any?, composerImpl)
                    n0_2.a(
                        entry,
                        fourth as p1.b_2,
                        o1.d_2.d(-497631156, DestinationContent(23, fifth as y5.l_2, entry), composerImpl),
                        composerImpl,
                        384
                    )
                }
            }
        }
    }
}

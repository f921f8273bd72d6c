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


/**
 * Kinds 1, 3 and 4 of [ComposableContentLambda], split off: copies of libraries' own composable bodies
 * that nothing constructs, which name no app class. Kind 1 is a box that reports its size to a state
 * (LayoutCallback 26) around a content and the b(onDismiss) of a library holder (s0.c_2); kind 3 hands
 * its five values to i1_2.a over foundation's x.j0_2 and z.k1_2; kind 4 is androidx.navigation.compose
 * NavHost's destination content (the back stack entry's DisposableEffect over the entries list, and
 * its LocalOwnersProvider with the SaveableStateHolder).
 */
class ComposableContentLambdaLibraryCopies(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int,
) : ComposableContentLambda(first, second, third, fourth, fifth, kind) {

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
            0, 2 -> super.invoke(composer, changed)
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

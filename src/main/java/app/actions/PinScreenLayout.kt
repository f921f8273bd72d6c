/*
 * Provides three composable bodies and a modifier factory that share firstState and secondState,
 * chosen by id. Id 0 emits a layout node inside the given padding and hosts a list whose content
 * is a remembered PinListContent(0). Id 1 turns a modifier into a clickable one that runs
 * ClickActions(0, …) with both states. Other ids host a list under extra scaled padding, with
 * content from a remembered PinListContent(2). The states only pass through to those lambdas.
 */
package app.actions

import app.screen.dimen.ScreenScale

class PinScreenLayout(
    @JvmField val id: Int,
    @JvmField val firstState: g1.a1_2,
    @JvmField val secondState: g1.a1_2
) : sh.c_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (id) {
            0 -> {
                val paddingValues = p0 as e0.l0_2
                val androidApp = p1 as g1.n_2
                val changed = (p2 as Number).toInt()
                // When bits 1 and 2 of changed are clear, the test compares paddingValues itself
                // and adds 4 if it changed or 2 if not. Example: changed = 16 with the same
                // padding gives 18, and 18 and 0x13 is 18, so it may skip. With a new padding it
                // gives 20, and 20 and 0x13 is 16, so it redraws.
                if (((if ((changed and 6) == 0) changed or (if ((androidApp as g1.s_2).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (androidApp as g1.s_2).skipping) {
                    (androidApp as g1.s_2).skipToGroupEnd()
                } else {
                    val local = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c,
                        paddingValues)
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = androidApp as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its high half into its low
                    // half.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val destLocal = s1.a.c(androidApp, local)
                    val nodeFactory = r2.g_2.b
                    // Box-like node: create it when inserting, otherwise reuse the existing one
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, local map and modifier are written onto the current node
                    // through the r2.g_2 setters, between startReusableNode and endNode.
                    g1.b_2.r(androidApp, measurePolicy, r2.g_2.e)
                    g1.b_2.r(androidApp, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // The key hash is written only for a new node or when the stored value
                    // differs, which avoids a write on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        u.c0_2.w(compositeKey, composerImpl, compositeKey, setKeyHash)
                    }
                    g1.b_2.r(androidApp, destLocal, r2.g_2.c)
                    // The content lambda is created once for each position, with the states it
                    // captured at that time. Passing other state objects later does not replace
                    // it.
                    composerImpl.startReplaceGroup(-161255062)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === g1.m_2.a) {
                        val first = this.firstState
                        val second = this.secondState
                        remembered = PinListContent(0, first, second)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    b7.i0_2.r(null, null, null, null, null, null, false, null, content, androidApp, 805306368, 511)
                    // Closes the node opened by startReusableNode. Dropping this call would leave
                    // the composer's groups unbalanced.
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val modifier = p0 as s1.q_2
                val appBinding = p1 as g1.n_2
                (p2 as Number).toInt()
                val composerImpl = appBinding as g1.s_2
                val remembered = u.c0_2.m(composerImpl, -1466160160, -1959908694)
                // The value from u.c0_2.m is used as is unless it equals g1.m_2.a, the empty
                // marker the other branches test before storing a value.
                val interactionSource = (if (remembered === g1.m_2.a) z.r.d(composerImpl) else remembered) as c0.j
                // endReplaceGroup runs twice in this branch, so it needs two matching groups
                // opened earlier, by u.c0_2.m or by the caller.
                composerImpl.endReplaceGroup()
                val second = this.secondState
                val first = this.firstState
                // Both states go to ClickActions together with the remembered interaction source,
                // so clicks act on the same holders the lists read.
                val destModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, ClickActions(0, first, second), 28)
                composerImpl.endReplaceGroup()
                return destModifier
            }
            else -> {
                val paddingValues2 = p0 as e0.l0_2
                val androidApp = p1 as g1.n_2
                val changed = (p2 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((androidApp as g1.s_2).changed(paddingValues2)) 4 else 2) else changed) and 0x13) == 18
                    && (androidApp as g1.s_2).skipping) {
                    (androidApp as g1.s_2).skipToGroupEnd()
                } else {
                    // Applies paddingValues first, then ScreenScale.scaleDp(37) as the first value
                    // and 0 as the second.
                    val destModifier3 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c,
                        paddingValues2), ScreenScale.scaleDp(37), 0.0f, 2)
                    val destAlignment = s1.c_2.A
                    val composerImpl = androidApp as g1.s_2
                    composerImpl.startReplaceGroup(-1820215411)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === g1.m_2.a) {
                        val first = this.firstState
                        val second = this.secondState
                        remembered = PinListContent(2, first, second)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // Unlike case 0, this list takes the modifier and alignment directly, with no
                    // wrapping node.
                    b7.i0_2.r(destModifier3, null, null, null, destAlignment, null, false, null, content, composerImpl, 805502976, 478)
                }
                return Unit
            }
        }
    }
}

/*
 * Emits one Compose layout node around the caller-supplied `content` lambda, with the layout
 * chosen by `kind` when invoked with a Composer and change flags. Kinds 0 and 1 build a full-size
 * box, and kind 0 also adds an image before the content. Any kind outside 0 to 4 uses its own
 * measure policy and passes the content a different scope object. Each body runs the same
 * sequence: test the flags for skipping, start a reusable node, create or reuse it, run the
 * property calls, invoke `content`, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale

/**
 * `kind` picks one of five bodies that wrap `content`; `second` is always the Int change-flags
 * value. Kinds 2 to 4 copy library internals (material's content-alpha provider over a row scope)
 * and stand in ContentLambdaLibraryCopies.kt.
 */
class ContentLambda(val content: o1.c_2, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * `first` must be the Composer and `second` a Number; any other argument types fail with
     * ClassCastException at the casts.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Skips only when the low two flag bits equal 2 and the composer reports skipping.
                // For example, second = 6 gives 6 and 3 = 2 and may skip, while second = 1 gives 1
                // and always composes.
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Full-size box with the premium ellipse image drawn behind the content
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit compound key into an Int by xoring its high half into its
                    // low half. For 0x0000000100000002 the shift gives 1, and the result is 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = s1.a.c(composer, fillMaxSize)
                    val nodeFactory = r2.g_2.b
                    // Every call up to endNode must sit inside this node, so the node exists
                    // before those calls run: it is created on first insertion and reused on
                    // recomposition.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // The key-hash call runs on first insertion or when the remembered value no
                    // longer equals keyHash, and is skipped when they match.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g1.b_2.r(composer, modifier, r2.g_2.c)
                    val modifierCompanion = s1.n_2.a
                    o3.a.H(18, modifierCompanion, composer)
                    val painter = w0.e0_2.q(DrawableResources.premium_ellipse, 0, composer)
                    val imageModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaledDp(412))
                    val center = s1.c_2.e
                    val boxScope = BoxScopeInstance
                    // The image is emitted before the content, so it is the box's first child.
                    w.t0_2.b(painter, with(boxScope) { imageModifier.align(center) }, null, p2.j.d, 0.0f, composer, 24624, 104)
                    content.invoke(boxScope, composer, 6)
                    // Closes the node opened by startReusableNode, keeping the composer's node
                    // nesting balanced.
                    composerImpl.endNode()
                }
                // Unit is returned whether the group was skipped or composed.
                return Unit
            }
            1 -> {
                val composer = first as Composer
                // Same skip test and node sequence as kind 0, without the image.
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Full-size box around the content
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.compositeKeyHashCode
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = s1.a.c(composer, fillMaxSize)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g1.b_2.r(composer, modifier, r2.g_2.c)
                    content.invoke(BoxScopeInstance, composer, 6)
                    composerImpl.endNode()
                }
                return Unit
            }
            2, 3, 4 -> throw IllegalStateException("ContentLambda kind $kind: its body stands in ContentLambdaLibraryCopies.kt")
            else -> {
                val changed = (second as Number).toInt()
                // The low-bit test is inverted into shouldCompose, and bit 0 is passed as the
                // force flag, so shouldExecute makes the decision. For example, changed = 3 yields
                // shouldCompose true and forceFlag 1.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = first as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Column around the content
                    val measurePolicy = e0.p_2.a(e0.h_2.c, s1.c_2.z, composerImpl, 0)
                    // Unlike kinds 0 and 1, the key hash here comes from g1.b_2.m instead of being
                    // folded inline.
                    val keyHash = g1.b_2.m(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = s1.a.c(composerImpl, s1.n_2.a)
                    val nodeFactory = r2.g_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composerImpl, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composerImpl, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g1.b_2.r(composerImpl, modifier, r2.g_2.c)
                    content.invoke(e0.s_2.a, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    // When shouldExecute returns false, the whole group is skipped and `content`
                    // is not invoked.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

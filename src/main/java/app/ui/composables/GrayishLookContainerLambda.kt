/*
 * Each instance runs one branch chosen by kind, and index and value mean different things in each
 * branch. In the three clickable branches, value is cast to g1.a1_2, g1.i2_2 or SnapshotStateList
 * and handed to IndexClickAction together with index. The row branch reads value as the label text
 * and passes index to w0.e0_2.q, the same call that loads Drawables.right_arrow_small, so there
 * index takes the place of a drawable resource. That branch builds an outer row holding an inner
 * row of icon, spacer and label, followed by an arrow.
 */
package app.ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.screen.dimen.ScreenScale as ScaledSize
import interaction.InteractionOutlines
import outlines.ComposeOutlines
import app.resources.ColorResources as Colors
import app.resources.DrawableResources as Drawables
import spacing.Spacers
import app.theme.AppTypography

/**
 * Kinds 0 to 2 make a modifier clickable for the item at [index]; the last kind draws
 * a row with an icon, a label and a trailing arrow.
 */
class GrayishLookContainerLambda : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val index: Int

    @JvmField
    val value: Any?

    constructor(index: Int, value: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.value = value
    }

    constructor(value: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.index = index
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as s1.q_2
                val composer = o1 as g1.n_2
                (o2 as Number).toInt()
                val composerImpl = composer as g1.s_2
                val interactionSource = rememberInteractionSource(composerImpl)
                // This is the first of two endReplaceGroup calls that each clickable branch makes
                // after rememberInteractionSource; the second follows the modifier.
                composerImpl.endReplaceGroup()
                val state = value as g1.a1_2
                val index = index
                // The three branches call IndexClickAction with different argument shapes: state,
                // index and 0 here; index then state in branch 1; and list, index and 2 in branch
                // 2.
                val clickableModifier = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, IndexClickAction(state, index, 0), 28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }

            1 -> {
                val modifier = o as s1.q_2
                val composer = o1 as g1.n_2
                (o2 as Number).toInt()
                val composerImpl = composer as g1.s_2
                val interactionSource = rememberInteractionSource(composerImpl)
                composerImpl.endReplaceGroup()
                val state = value as g1.i2_2
                val index = index
                val clickableModifier = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, IndexClickAction(index, state), 28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }

            2 -> {
                val modifier = o as s1.q_2
                val composer = o1 as g1.n_2
                (o2 as Number).toInt()
                val composerImpl = composer as g1.s_2
                val interactionSource = rememberInteractionSource(composerImpl)
                composerImpl.endReplaceGroup()
                val list = value as SnapshotStateList<*>
                val index = index
                val clickableModifier = androidx.compose.foundation.a.c(
                    modifier, interactionSource, null, false, null, IndexClickAction(list, index, 2), 28
                )
                composerImpl.endReplaceGroup()
                return clickableModifier
            }

            else -> {
                val scope = o as androidx.compose.foundation.layout.b_2
                val composer = o1 as g1.n_2
                val changed = (o2 as Number).toInt()
                // Only changed = 16 with a skipping composer leaves the row as already drawn. Any
                // other value of the 0x11 bits, such as 0 or 17, rebuilds it.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalArrangement = e0.h_2.f
                    val verticalAlignment = s1.c_2.x
                    val modifier = s1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val title = value as String
                    val rowPolicy = e0.q0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as g1.s_2

                    // Outer row
                    val hash = composerImpl.compositeKeyHashCode
                    // This folds the 64-bit key hash into an Int by xoring its high and low
                    // halves. For example, 0x0000000100000002 becomes 0x0000000100000003, and
                    // toInt keeps the low 32 bits, giving 3.
                    val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = s1.a.c(composer, rowModifier)
                    val constructor = r2.g_2.b
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused. startReusableNode comes before either path and is
                    // matched later by endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = r2.g_2.e
                    // The policy, the composition local map and the modifier are each written
                    // through g1.b_2.r with a setter value from r2.g_2, in the same order for both
                    // rows.
                    g1.b_2.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = r2.g_2.d
                    g1.b_2.r(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = r2.g_2.f
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash causes no update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = r2.g_2.c
                    g1.b_2.r(composer, materializedModifier, setModifier)

                    // Inner row with the icon and the label
                    val innerRowPolicy = e0.q0_2.a(e0.h_2.a, verticalAlignment, composer, 54)
                    val innerHash = composerImpl.compositeKeyHashCode
                    val innerCompositeKeyHash = (innerHash xor (innerHash ushr 32)).toInt()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerModifier = s1.a.c(composer, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, innerRowPolicy, setMeasurePolicy)
                    g1.b_2.r(composer, innerLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerCompositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, setCompositeKeyHash)
                    }
                    g1.b_2.r(composer, innerModifier, setModifier)

                    val iconPainter = w0.e0_2.q(index, 0, composer)
                    val iconTint = w0.a0_2.l(composer, Colors.white)
                    x0.b1_2.a(
                        iconPainter, null,
                        androidx.compose.foundation.layout.c_2.j(modifier, ScaledSize.scaledDp(16)),
                        iconTint, composer, 432, 0
                    )
                    // The icon is 16 scaled dp, followed by a spacer of 9 and a label at scaled
                    // text size 16. Both icons are tinted white.
                    Spacers.horizontalSpace(9, modifier, composer)
                    val baseStyle = AppTypography.instance.bodyStyle
                    val fontSize = i6.x_2.J(ScaledSize.scaledTextSize(16), 4294967296L)
                    val fontWeight = g3.t_2.v
                    x0.i4_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        c3.q0_2.b(
                            baseStyle, w0.a0_2.l(composer, Colors.white), fontSize, fontWeight,
                            null, null, 0L, null, 5, 0L, null, null, 16744440
                        ),
                        composer, 0, 3072, 57342
                    )
                    // This closes the inner row, so the arrow emitted next lands in the outer row,
                    // after the icon and label.
                    composerImpl.endNode()

                    val arrowPainter = w0.e0_2.q(Drawables.right_arrow_small, 0, composer)
                    val arrowTint = w0.a0_2.l(composer, Colors.white)
                    x0.b1_2.a(
                        arrowPainter, null,
                        androidx.compose.foundation.layout.c_2.j(modifier, ScaledSize.scaledDp(24)),
                        arrowTint, composer, 432, 0
                    )
                    // This closes the outer row; together with the previous endNode it matches the
                    // two startReusableNode calls.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Reads the interaction source from a remembered slot under two group keys and makes a new one
     * when the slot holds g1.m_2.a, so one source survives recompositions. Each caller follows
     * this with two endReplaceGroup calls.
     */
    private fun rememberInteractionSource(composerImpl: g1.s_2): c0.j {
        val remembered = ComposeOutlines.startGroupsAndGetRemembered(composerImpl, -1466160160, -1959908694)
        return (if (remembered === g1.m_2.a) {
            InteractionOutlines.rememberNewSource(composerImpl)
        } else {
            remembered
        }) as c0.j
    }
}

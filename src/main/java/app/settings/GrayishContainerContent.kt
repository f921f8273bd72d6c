/*
 * Draws one of two pieces of a settings screen from a single callable, and which one depends on
 * the constructor used. Built label-first, invoke emits a row with the label as a large white
 * title, a gap, and a black rounded box that shows the localized edit text and carries onClick.
 * Built callback-first, invoke returns the given modifier extended with a click wrapper that
 * receives both onClick and label. Both paths read their three positional arguments by casting, so
 * a caller passing other types gets a ClassCastException.
 */
package app.settings

import app.actions.ClickActions
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.ui.modifier.BackgroundModifiers
import clicks.ClickLambdas as StreakCardLambda
import app.ui.util.ComposeHelpers

class GrayishContainerContent : sh.c_2 {

    // 0: title row with an edit button; any other value: clickable modifier
    private val kind: Int
    /**
     * Shown as the title text when kind is 0, and handed to ClickActions together with onClick
     * when kind is 1.
     */
    private val label: String
    /**
     * Never called directly here: it is only wrapped in StreakCardLambda (kind 0) or ClickActions
     * (kind 1).
     */
    private val onClick: () -> Unit

    /**
     * Label-first order selects kind 0. The two constructors differ only in parameter order, so
     * swapping the arguments at a call site changes what invoke produces.
     */
    constructor(label: String, onClick: () -> Unit) {
        kind = 0
        this.label = label
        this.onClick = onClick
    }

    /**
     * Callback-first order selects kind 1, the modifier-returning path.
     */
    constructor(onClick: () -> Unit, label: String) {
        kind = 1
        this.onClick = onClick
        this.label = label
    }
    
    /**
     * Returns Unit for kind 0 and the extended modifier for kind 1, so only callers of the second
     * form use the result.
     */
    override fun invoke(m: Any?, p1: Any?, p2: Any?): Any {
        return when(kind) {
            
            0 -> {
                val receiverScope = m as androidx.compose.foundation.layout.b_2
                val composer = p1 as g1.n_2
                val changed = (p2 as Number).toInt()

                val skipComposer = composer as g1.s_2
                // Content is emitted unless the changed bits pass the test against 17 and 16 and
                // the composer also reports skipping. In that case the whole group is skipped.
                if ((changed and 17) != 16 || !skipComposer.skipping) {
                    val rowMeasurePolicy = e0.q0_2.a(e0.h_2.f, s1.c_2.x, composer, 54)
                    val composerImpl = composer as g1.s_2
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the high half onto the low
                    // half. For example, 0x0000000100000002 becomes 0x0000000100000003 and
                    // truncates to 3.
                    val rowCompoundKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val modifierCompanion = s1.n_2.a
                    val rowModifier = s1.a.c(composer, modifierCompanion)
                    val nodeFactory = r2.g_2.b
                    // Opens the row node: a new node is created while inserting, otherwise the
                    // existing one is reused. It stays open until the second endNode below.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = r2.g_2.e
                    g1.b_2.r(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = r2.g_2.d
                    g1.b_2.r(composer, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = r2.g_2.f
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged key is not rewritten on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowCompoundKey) {
                        u.c0_2.w(rowCompoundKey, composerImpl, rowCompoundKey, setCompositeKeyHash)
                    }
                    val setModifier = r2.g_2.c
                    g1.b_2.r(composer, rowModifier, setModifier)
                    val typography = AppTypography.typography
                    val titleBaseStyle = typography.e
                    val titleSize = i6.x_2.J(ScreenScale.scaledSp(24), 4294967296L)
                    val titleWeight = g3.t_2.v
                    // The title style starts from the typography's e style, with white color, a
                    // scaled 24 sp size and weight v.
                    val titleStyle = c3.q0_2.b(titleBaseStyle, UiHelpers.resolveColor(composer, ColorResources.white), titleSize, titleWeight, null, null, 0L, null, 3, 0L, null, null, 16744440)
                    x0.i4_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 3072, 57342)
                    ComposeHelpers.horizontalSpace(21, modifierCompanion, composer)
                    val background = BackgroundModifiers.roundedBackground(6, modifierCompanion, UiHelpers.resolveColor(composer, ColorResources.black))
                    // onClick is wrapped in StreakCardLambda(14, ...) and attached to the rounded
                    // black background before the padding is applied.
                    val clickableBackground = s1.a.a(background, StreakCardLambda(14, onClick))
                    val verticalPadding = ScreenScale.scaledDp(5)
                    val paddedModifier = androidx.compose.foundation.layout.a.j(clickableBackground, ScreenScale.scaledDp(12), verticalPadding)
                    val boxMeasurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode
                    val boxCompoundKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = s1.a.c(composer, paddedModifier)
                    // Opens the box node inside the still-open row, using the same nodeFactory and
                    // setters as the row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, boxMeasurePolicy, setMeasurePolicy)
                    g1.b_2.r(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxCompoundKey) {
                        u.c0_2.w(boxCompoundKey, composerImpl, boxCompoundKey, setCompositeKeyHash)
                    }
                    g1.b_2.r(composer, boxModifier, setModifier)
                    // The box text comes from the edit string resource, drawn in white at a scaled
                    // 14 sp with weight w.
                    val editText = TorteMexUi.stringResource(composer, StringResources.edit)
                    val editBaseStyle = typography.e
                    val editSize = i6.x_2.J(ScreenScale.scaledSp(14), 4294967296L)
                    val editWeight = g3.t_2.w
                    x0.i4_2.b(editText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c3.q0_2.b(editBaseStyle, UiHelpers.resolveColor(composer, ColorResources.white), editSize, editWeight, null, null, 0L, null, 3, 0L, null, null, 16744440), composer, 0, 3072, 57342)
                    // The first endNode closes the box and the second closes the row, matching the
                    // two startReusableNode calls in reverse order.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    // Nothing new is emitted, and the group's earlier output is kept.
                    skipComposer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val modifier = m as s1.q_2
                val composer = p1 as g1.n_2
                (p2 as Number).toInt()

                val composerImpl = composer as g1.s_2
                val remembered = u.c0_2.m(composerImpl, -1466160160, -1959908694)
                // remembered interaction source, created on first composition
                val interactionSource = (if (remembered === g1.m_2.a) {
                    z.r.d(composerImpl)
                } else {
                    remembered
                }) as c0.j
                composerImpl.endReplaceGroup()
                // Extends the incoming modifier rather than replacing it, with ClickActions(8,
                // onClick, label) as the click behavior.
                val clickModifier = androidx.compose.foundation.a.c(modifier, interactionSource, null, false, null, ClickActions(8, onClick, label), 28)
                composerImpl.endReplaceGroup()
                clickModifier
            }
        }
    }
}

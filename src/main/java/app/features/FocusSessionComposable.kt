/*
 * Draws the footer of the focus session page as an outer column wrapping an inner column that
 * holds a Save primary button. When showStopButton's value is true, a stop-session text follows
 * between two vertical spacers. Both columns are emitted by hand through the composer: each starts
 * a reusable node, sets measure policy, composition locals, composite key and modifier, and must
 * be closed by its own endNode in nesting order. The Save click handler is a SaveSessionAction
 * built from the constructor values and kept in the composer's remembered slot, so it is rebuilt
 * only when a checked input changes.
 */
package app.features

import android.content.Context
import buttons.ActionButtons as Buttons
import app.screen.dimen.ScreenScale as Dimensions
import app.theme.AppTypography as AppFonts
import support.ComposeSupport as Helpers
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.R
import app.features.StartSessionAction as SaveSessionAction
import app.focus.lists.ItemClickAction
import spacing.Spacers

class FocusSessionComposable(
    val context: Context,
    val showStopButton: g1.a1_2,
    val landingPageViewModel: LandingPageViewModel,
    val focusViewModel: FocusSessionViewModel,
    val firstInput: g1.t2<*>,
    val secondInput: g1.t2<*>,
    val thirdInput: g1.t2<*>,
    val fourthInput: g1.t2<*>,
    val fifthInput: g1.t2<*>,
    val sixthInput: g1.t2<*>,
    val seventhInput: g1.t2<*>,
    val eighthInput: g1.t2<*>,
    val scope: di.b0_2,
    val sheetState: x0.d3_2,
    val reviewManager: com.google.android.play.core.review.b_2
) : (g1.n_2, Int) -> Unit {

    override fun invoke(composer: g1.n_2, changed: Int) {
        // The body is skipped when the low two bits of changed equal 2 and the composer is
        // skipping; for example changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = s1.c_2.A
            val modifier = s1.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    Dimensions.scaledDp(16),
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                Dimensions.scaledDp(16),
                7
            )
            val arrangement = e0.h_2.c
            val measurePolicy = e0.p_2.a(arrangement, alignment, composer, 48)
            val composerImpl = composer as g1.s_2
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by XORing its upper half into its lower half;
            // a hash of 0x1_0000_0002 gives 0x1_0000_0002 xor 1 = 0x1_0000_0003, which truncates
            // to 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = s1.a.c(composer, columnModifier)
            val nodeFactory = r2.g_2.b
            // Outer column node
            composerImpl.startReusableNode()
            // On the first composition a node is created from nodeFactory; on later passes the
            // existing node is reused, so the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = r2.g_2.d
            g1.b_2.r(composer, localMap, setLocalMap)
            val setCompositeKey = r2.g_2.f
            // The key is written only when inserting or when the remembered value differs, so an
            // unchanged key causes no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                u.c0_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(composer, materializedModifier, setModifier)

            // Inner column node holding the save button
            val innerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val innerMeasurePolicy = e0.p_2.a(arrangement, alignment, composer, 48)
            val innerKeyHash = composerImpl.compositeKeyHashCode
            val innerCompositeKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterializedModifier = s1.a.c(composer, innerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, innerMeasurePolicy, setMeasurePolicy)
            g1.b_2.r(composer, innerLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerCompositeKey) {
                u.c0_2.w(innerCompositeKey, composerImpl, innerCompositeKey, setCompositeKey)
            }
            g1.b_2.r(composer, innerMaterializedModifier, setModifier)

            val saveText = w0.i0_2.h(composer, R.string.save)
            composerImpl.startReplaceGroup(-1681908116)
            // Using or rather than || runs every changed and changedInstance call on each pass, so
            // every captured argument is compared even after one is found changed.
            val invalid = composerImpl.changedInstance(context) or
                composerImpl.changed(firstInput) or
                composerImpl.changed(secondInput) or
                composerImpl.changed(thirdInput) or
                composerImpl.changed(fourthInput) or
                composerImpl.changedInstance(focusViewModel) or
                composerImpl.changedInstance(landingPageViewModel) or
                composerImpl.changed(fifthInput) or
                composerImpl.changed(sixthInput) or
                composerImpl.changed(seventhInput) or
                composerImpl.changed(eighthInput) or
                composerImpl.changedInstance(scope) or
                composerImpl.changed(sheetState) or
                composerImpl.changedInstance(reviewManager)
            var onSave = composerImpl.rememberedValue()
            // A new SaveSessionAction replaces the remembered one when any checked argument
            // changed or when the remembered value is g1.m_2.a; otherwise the earlier instance is
            // reused.
            if (invalid || onSave === g1.m_2.a) {
                val saveAction = SaveSessionAction(
                    context,
                    showStopButton,
                    landingPageViewModel,
                    focusViewModel,
                    firstInput,
                    secondInput,
                    thirdInput,
                    fourthInput,
                    fifthInput,
                    sixthInput,
                    seventhInput,
                    eighthInput,
                    scope,
                    sheetState,
                    reviewManager
                )
                composerImpl.updateRememberedValue(saveAction)
                onSave = saveAction
            }
            val onSaveClick = onSave as () -> Unit
            composerImpl.endReplaceGroup()
            Buttons.PrimaryButton(saveText, null, onSaveClick, composer, 48, 0)
            // Closes the inner column; the outer one stays open until after the optional stop
            // section.
            composerImpl.endNode()

            // The stop section sits in its own replace group, so showing or hiding it changes only
            // this group's contents.
            composerImpl.startReplaceGroup(1174180378)
            // showStopButton must hold a Boolean; when it is false nothing is emitted between the
            // group markers.
            if (showStopButton.value as Boolean) {
                Spacers.verticalSpacer(19, modifier, composer)
                val stopText = w0.i0_2.h(composer, R.string.stop_session)
                val typography = x0.k4_2.b
                val baseStyle = (composerImpl.consume(typography) as x0.j4_2).e
                val fontFamily = AppFonts.latoFamily
                val fontSize = Helpers.packTextUnit(Dimensions.scaledSp(16), 4294967296L)
                val fontWeight = g3.t_2.v
                // The stop style is built from baseStyle read through the composer, the
                // color_DC424D colour resource, the scaled 16 sp size, a fixed weight and the lato
                // family.
                val stopStyle = c3.q0_2.b(
                    baseStyle,
                    w0.a0_2.l(composer, R.color.color_DC424D),
                    fontSize,
                    fontWeight,
                    null,
                    fontFamily,
                    0L,
                    null,
                    3,
                    0L,
                    null,
                    null,
                    16744408
                )
                // The stop text's modifier carries an ItemClickAction built from the same context,
                // scope, sheet state and landing view model that the save action uses.
                d1.k2_2.b(
                    stopText,
                    s1.a.a(modifier, ItemClickAction(context, scope, sheetState, landingPageViewModel)),
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    stopStyle,
                    composer,
                    0,
                    131068
                )
                Spacers.verticalSpacer(10, modifier, composer)
            }
            composerImpl.endReplaceGroup()
            // Closes the outer column, matching the first startReusableNode.
            composerImpl.endNode()
        }
    }

}

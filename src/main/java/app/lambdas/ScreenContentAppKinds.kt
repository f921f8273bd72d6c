/*
 * Adds the kind-1 screen to ScreenContent; every other kind is handed to the parent's invoke. The
 * public constructor always sets kind 1 and stores six typed values in the parent's slots. invoke
 * then casts those values back to the same types. Kind 1 composes a full-width column with these
 * parts: a row holding a clickable selector box that shows the selected option; a code field; a
 * done button; an option list, composed only while pickerVisible is true; and a lower input field
 * bound to focusRequester. Each callback is kept in its own replace group and remembered there. It
 * is rebuilt only when a state it captures changes or its slot is still empty.
 */
package app.lambdas

import app.compose.content.ClickModifierFactory
import components.AppComponents as OnboardingButtons
import app.ui.composables.OptionSelectHandler
import app.ui.composables.StateContent
import app.ui.composables.StateSetters
import app.community.post.OptionPicker
import org.syretec.galvebex.R
import app.compose.screens.d2_2
import app.compose.screens.y1_2
import g1.a1_2
import g1.t2
import buttons.ActionButtons
import app.settings.StateActions
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import app.detox.ui.FieldModifierFactory
import app.detox.ui.FocusSessionSingletons
import app.theme.AppTypography as AppFonts
import s2.m2_2
import app.screen.dimen.ScreenScale
import app.nav.i4_2
import app.nav.j4_2
import app.nav.k4_2

// Split off ScreenContent.kt: its kind 1 (an option picker, a code field, an input field and
// a done button), which no compiled file constructs yet; it waits on names no file declares (see
// left-out.txt).

@Suppress("UNCHECKED_CAST")
class ScreenContentAppKinds private constructor(
    private val kind: Int,
    private val pageState: a1_2,
    private val viewModel: Any?,
    private val listValue: Any?,
    private val codeState: t2<*>,
    private val selectedState: t2<*>,
    private val secondaryState: Any?,
    private val extraModel: Any?,
) : ScreenContent(kind, pageState, viewModel, listValue, codeState, selectedState, secondaryState, extraModel) {

    /**
     * Branch 1 reads these back as pickerVisible (viewModel), options (listValue), selectedOption
     * (codeState), inputValue (selectedState), focusRequester (secondaryState) and
     * keyboardController (extraModel).
     */
    constructor(
        pageState: a1_2,
        viewModel: a1_2,
        listValue: List<*>,
        codeState: a1_2,
        selectedState: a1_2,
        secondaryState: x1.q_2,
        extraModel: m2_2,
    ) : this(
        1,
        pageState,
        viewModel,
        listValue,
        codeState,
        selectedState,
        secondaryState,
        extraModel
    )

    /**
     * o is the composer and o2 the changed flags; a wrong type for either throws at the cast.
     */
    override fun invoke(o: Any?, o2: Any?) {
        // Marker held by a remembered slot before anything is stored in it. Each callback check
        // below compares against it with ===.
        val empty = g1.m_2.a
        val modifierCompanion = s1.n_2.a
        // Only kind 1 is composed here; the else branch below returns the parent's result.
        when (kind) {
            1 -> {
        val composer = o as g1.n_2
        val i = (o2 as Number).toInt()
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. For example, i = 2 can skip, while i = 3 or i = 0 always composes.
        if ((i and 3) != 2 || !(composer as g1.s_2).skipping) {
            val columnAlignment = s1.c_2.A
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            // These casts match the parameter types the public constructor declares for the same
            // slots.
            val pickerVisible = viewModel as a1_2
            val options = listValue as List<*>
            val selectedOption = codeState as a1_2
            val inputValue = selectedState as a1_2
            val focusRequester = secondaryState as x1.q_2
            val keyboardController = extraModel as m2_2
            val columnPolicy = e0.p_2.a(e0.h_2.c, columnAlignment, composer, 48)
            val composerImpl = composer as g1.s_2
            val hash = composerImpl.compositeKeyHashCode
            // Same fold as the other node keys here: a Long key of 0x0000_0001_0000_0002 gives 3.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = s1.a.c(composer, columnModifier)
            val nodeFactory = r2.g_2.b
            // The node is created on insertion and reused on later passes.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = r2.g_2.d
            g1.b_2.r(composer, localMap, setLocalMap)
            val setKeyHash = r2.g_2.f
            // The key hash is written on insertion, or when the remembered value differs from the
            // hash computed now.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(composer, materialized, setModifier)

            // Row with the option selector and the code field
            val rowArrangement = e0.h_2.f
            val rowAlignment = s1.c_2.x
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            // The row's measure policy is built from arrangement f and alignment x.
            val rowPolicy = e0.q0_2.a(rowArrangement, rowAlignment, composer, 54)
            val rowHash = composerImpl.compositeKeyHashCode
            // Same high/low XOR folding as the column above, applied to the hash read at this
            // point.
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = s1.a.c(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, rowPolicy, setMeasurePolicy)
            g1.b_2.r(composer, rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                u.c0_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            g1.b_2.r(composer, rowMaterialized, setModifier)

            // The selector box takes its click handling from pickerVisible and keyboardController.
            val boxModifier = androidx.compose.foundation.layout.a.i(
                s1.a.a(
                    o3.a.E(100, modifierCompanion, w0.a0_2.l(composer, R.color.color_242526)),
                    ClickModifierFactory(11, pickerVisible, keyboardController)
                ),
                ScreenScale.scaleInt(15)
            )
            // The box's own measure policy is built from alignment a, with false as the second
            // argument.
            val boxPolicy = e0.m_2.d(s1.c_2.a, false)
            val boxHash = composerImpl.compositeKeyHashCode
            val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = s1.a.c(composer, boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, boxPolicy, setMeasurePolicy)
            g1.b_2.r(composer, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                u.c0_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            g1.b_2.r(composer, boxMaterialized, setModifier)
            // selectedOption must hold a String; any other value throws ClassCastException here.
            val selectedText = selectedOption.value as String
            // The selected text's style starts from a composition-local value. Size 20 from
            // scaleFont, weight u and latoFamily are then set on it.
            val baseStyle = (composerImpl.consume(k4_2.b) as j4_2).e
            val fontFamily = AppFonts.latoFamily
            i4_2.b(
                selectedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                c3.q0_2.b(
                    baseStyle, 0L, i6.x_2.J(ScreenScale.scaleFont(20), 4294967296L), g3.t_2.u, null,
                    fontFamily, 0L, null, 5, 0L, null, null, 16744409
                ),
                composer, 0, 0, 65534
            )
            // Closes the selector box node, so the code field that follows is not inside the box.
            composerImpl.endNode()

            // The code field and the lower input field both use these keyboard options.
            val keyboardOptions = l0.r0_2.d
            // The code field and the lower input field both read inputValue, and each passes it to
            // its own StateSetters (28 and 29).
            val codeFieldValue = inputValue.value as h3.y_2
            val fieldColor = z1.t_2.f
            val accentColor = z1.t_2.i
            // In the code field, fieldColor fills the slots where the lower field uses accentColor
            // or 0L.
            val codeFieldColors = y1_2.c(
                fieldColor, fieldColor, accentColor, 0L, fieldColor, accentColor, accentColor, accentColor,
                composer, 2147469036
            )
            val codeFieldModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            // On the first pass the slot is empty, so StateSetters(inputValue, 28) is stored.
            // Later passes reuse it until composer.changed reports a different inputValue.
            composerImpl.startReplaceGroup(1775248839)
            val codeChanged = composerImpl.changed(inputValue)
            var onCodeChange = composerImpl.rememberedValue()
            if (codeChanged || onCodeChange === empty) {
                onCodeChange = StateSetters(inputValue, 28)
                composerImpl.updateRememberedValue(onCodeChange)
            }
            composerImpl.endReplaceGroup()
            // StateContent(inputValue, 12) is passed as content under key 727900669. The
            // placeholder comes from FocusSessionSingletons.
            d2_2.a(
                codeFieldValue, onCodeChange as Function1<Any?, Unit>, codeFieldModifier, false, null,
                o1.d_2.d(727900669, StateContent(inputValue, 12), composer), null,
                FocusSessionSingletons.codeFieldPlaceholder, null, keyboardOptions, null, 0, 0, null,
                codeFieldColors, composer, 817889664, 196608, 4160888
            )
            o3.a.K(composerImpl, true, 18, modifierCompanion, composer)

            val doneText = w0.i0_2.h(composer, R.string.done)
            composerImpl.startReplaceGroup(87598753)
            // onDone captures pageState, so it is rebuilt only when pageState differs from the
            // remembered one.
            val doneChanged = composerImpl.changed(pageState)
            var onDone = composerImpl.rememberedValue()
            if (doneChanged || onDone === empty) {
                onDone = StateActions(pageState, 4)
                composerImpl.updateRememberedValue(onDone)
            }
            composerImpl.endReplaceGroup()
            // The button's label is R.string.done and its click is the remembered
            // StateActions(pageState, 4).
            ActionButtons.PrimaryButton(doneText, null, onDone as Function0<Unit>, composer, 0, 2)
            e0.c_2.a(
                composer,
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.scaleInt(5))
            )
            // This W call pairs with the p(false) after the if, so the calls stay matched whether
            // or not the picker is shown.
            composerImpl.startReplaceGroup(87608670)
            // The option list and its spacers are composed only while pickerVisible is true.
            if (pickerVisible.value as Boolean) {
                e0.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.scaleInt(20))
                )
                composerImpl.startReplaceGroup(87612397)
                // onSelect is rebuilt when either the options list or the selectedOption state
                // changes.
                val listChanged = composerImpl.changedInstance(options) or composerImpl.changed(selectedOption)
                var onSelect = composerImpl.rememberedValue()
                if (listChanged || onSelect === empty) {
                    // The handler captures both the options list and the selectedOption state.
                    onSelect = OptionSelectHandler(options, selectedOption, 1)
                    composerImpl.updateRememberedValue(onSelect)
                }
                composerImpl.endReplaceGroup()
                // Only the selection callback is supplied; the other arguments are left to their
                // defaults.
                OptionPicker.OptionList(
                    null, null, null, null, null, null, false, null,
                    onSelect as Function1<Any?, Unit>, composer, 0, 255
                )
                o3.a.H(20, modifierCompanion, composer)
            }
            // Ends the picker group whether or not the list was composed.
            composerImpl.endReplaceGroup()

            // The value is read again here, so on this pass it matches what the code field
            // received.
            val inputFieldValue = inputValue.value as h3.y_2
            val inputColors = y1_2.c(
                accentColor, 0L, accentColor, 0L, accentColor, accentColor, accentColor, accentColor,
                composer, 2147469038
            )
            // The lower field is bound to focusRequester, and FieldModifierFactory is applied on
            // top of the focus modifier.
            val inputModifier = s1.a.a(
                androidx.compose.ui.focus.a.a(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        ScreenScale.scaleInt(5)
                    ),
                    focusRequester
                ),
                FieldModifierFactory()
            )
            // Same remember pattern as the code field, but with StateSetters(inputValue, 29), so
            // each field keeps its own callback.
            composerImpl.startReplaceGroup(87653632)
            val inputChanged = composerImpl.changed(inputValue)
            var onInputChange = composerImpl.rememberedValue()
            if (inputChanged || onInputChange === empty) {
                onInputChange = StateSetters(inputValue, 29)
                composerImpl.updateRememberedValue(onInputChange)
            }
            composerImpl.endReplaceGroup()
            // The lower field takes its label and placeholder from FocusSessionSingletons and its
            // modifier from the focus chain built above.
            d2_2.a(
                inputFieldValue, onInputChange as Function1<Any?, Unit>, inputModifier, false, null,
                FocusSessionSingletons.inputFieldLabel, null, FocusSessionSingletons.inputFieldPlaceholder, null,
                keyboardOptions, null, 0, 0, null, inputColors, composer, 817889280, 196608, 4160888
            )
            // Closes the node still open at the end of the kind-1 content.
            composerImpl.endNode()
        } else {
            (composer as g1.s_2).skipToGroupEnd()
        }
        // Reached after either composing or skipping; kind 1 returns nothing to the caller.
        return
            }
            else -> super.invoke(o, o2)
        }
    }
}

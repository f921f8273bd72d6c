/*
 * Emits the body for the focus-session room page (kind 0) or the onboarding continue step (kind
 * 2), invoked with a composer and an integer flags value. Each branch opens one reusable layout
 * node, emits a primary button inside it and closes the node. The click handler is a
 * ButtonClickHandler built from this object's fields, stored in the composer's remembered slot and
 * rebuilt only when one of its inputs changes, so recompositions reuse the same handler.
 */
package app.lambdas

import components.AppComponents as OnboardingButtons
import org.syretec.galvebex.R
import g1.a1_2
import g1.t2
import buttons.ActionButtons
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import app.screen.dimen.ScreenScale

/**
 * The secondary constructors fix kind at 0 or 2; invoke treats 0 as the room page and every other
 * kind as the onboarding branch.
 */
@Suppress("UNCHECKED_CAST")
open class ScreenContent protected constructor(
    private val kind: Int,
    private val pageState: a1_2,
    private val viewModel: Any?,
    private val listValue: Any?,
    private val codeState: t2<*>,
    private val selectedState: t2<*>,
    private val secondaryState: Any?,
    private val extraModel: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * The viewModel field gets the room-code holder and extraModel the FocusSessionViewModel;
     * invoke casts them back that way.
     */
    constructor(
        pageState: a1_2,
        viewModel: a1_2,
        listValue: t2<*>,
        codeState: t2<*>,
        selectedState: t2<*>,
        secondaryState: t2<*>,
        extraModel: FocusSessionViewModel,
    ) : this(
        0,
        pageState,
        viewModel,
        listValue,
        codeState,
        selectedState,
        secondaryState,
        extraModel
    )

    constructor(
        pageState: a1_2,
        listValue: t2<*>,
        codeState: t2<*>,
        selectedState: t2<*>,
        secondaryState: t2<*>,
        viewModel: OnBoardingFlowPageViewModel,
        extraModel: OnBoardingFlowDataModel,
    ) : this(
        2,
        pageState,
        viewModel,
        listValue,
        codeState,
        selectedState,
        secondaryState,
        extraModel
    )

    /**
     * Both arguments are cast without checks, so anything other than a composer and a number
     * throws ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?) {
        val empty = g1.m_2.a
        val modifierCompanion = s1.n_2.a
        when (kind) {
            0 -> {
        val composer = o as g1.n_2
        val i = (o2 as Number).toInt()
        // The body is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping; flags 2 with a skipping composer jumps to the group end, while flags 3 always
        // runs the body.
        if ((i and 3) != 2 || !(composer as g1.s_2).skipping) {
            val columnAlignment = s1.c_2.A
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val durationState = listValue as t2<*>
            val timeState = secondaryState as t2<*>
            val focusViewModel = extraModel as FocusSessionViewModel
            val roomCodeState = viewModel as a1_2
            val columnPolicy = e0.p_2.a(e0.h_2.c, columnAlignment, composer, 48)
            val composerImpl = composer as g1.s_2
            val hash = composerImpl.compositeKeyHashCode
            // Folds the key hash into 32 bits by xoring its upper half into its lower half; for
            // example 0x0000000100000002 becomes 3.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = s1.a.c(composer, columnModifier)
            val nodeFactory = r2.g_2.b
            // An existing node is reused when recomposing and one is created with nodeFactory only
            // while inserting; everything emitted before endNode goes inside this node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, columnPolicy, r2.g_2.e)
            g1.b_2.r(composer, localMap, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            // The key hash is written again only when inserting or when the remembered value
            // differs, so an unchanged hash causes no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            g1.b_2.r(composer, materialized, r2.g_2.c)
            // Page 0 creates a room, any other page joins one
            val buttonText = w0.i0_2.h(
                composer,
                if ((pageState.value as Number).toInt() == 0) R.string.next else R.string.join_room
            )
            composerImpl.startReplaceGroup(-1585223529)
            val changed = composerImpl.changed(durationState) or composerImpl.changed(codeState) or
                composerImpl.changed(selectedState) or composerImpl.changed(timeState) or composerImpl.changedInstance(focusViewModel)
            var onClick = composerImpl.rememberedValue()
            // A stored value that is the same object as empty means nothing is remembered yet, so
            // a handler must be built even if no input changed.
            if (changed || onClick === empty) {
                // This argument order gives the handler the room-code holder as inputState, the
                // duration state as listState, codeState as appsState, selectedState as
                // secondaryState and the time state as tertiaryState.
                onClick = ButtonClickHandler(
                    pageState,
                    roomCodeState,
                    durationState,
                    codeState,
                    selectedState,
                    timeState,
                    focusViewModel
                )
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.endReplaceGroup()
            ActionButtons.PrimaryButton(buttonText, null, onClick as Function0<Unit>, composer, 0, 2)
            e0.c_2.a(
                composer,
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, ScreenScale.scaleInt(17))
            )
            // Pairs with startReusableNode above, so the button and the call after it become
            // children of that node.
            composerImpl.endNode()
        } else {
            (composer as g1.s_2).skipToGroupEnd()
        }
        return
            }


            else -> {
        val composer = o as g1.n_2
        val i = (o2 as Number).toInt()
        // Same skip rule as kind 0: only flags whose low two bits equal 2, with a skipping
        // composer, bypass the body.
        if ((i and 3) != 2 || !(composer as g1.s_2).skipping) {
            val boxModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                ScreenScale.scaleInt(20),
                ScreenScale.scaleInt(20),
                ScreenScale.scaleInt(20),
                ScreenScale.scaleInt(31)
            )
            val flowViewModel = viewModel as OnBoardingFlowPageViewModel
            val dataModel = extraModel as OnBoardingFlowDataModel
            val firstPermissionState = listValue as t2<*>
            val lastPermissionState = secondaryState as t2<*>
            val boxPolicy = e0.m_2.d(s1.c_2.a, false)
            val composerImpl = composer as g1.s_2
            val hash = composerImpl.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = s1.a.c(composer, boxModifier)
            val nodeFactory = r2.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, boxPolicy, r2.g_2.e)
            g1.b_2.r(composer, localMap, r2.g_2.d)
            val setKeyHash = r2.g_2.f
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                u.c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            g1.b_2.r(composer, materialized, r2.g_2.c)
            val continueText = w0.i0_2.h(composer, R.string.continue_tag)
            composerImpl.startReplaceGroup(1961186126)
            // Unlike kind 0, pageState is among the checked inputs here, and both models are
            // compared as instances.
            val changed = composerImpl.changedInstance(flowViewModel) or composerImpl.changedInstance(dataModel) or
                composerImpl.changed(firstPermissionState) or composerImpl.changed(codeState) or
                composerImpl.changed(selectedState) or composerImpl.changed(lastPermissionState) or
                composerImpl.changed(pageState)
            var onContinue = composerImpl.rememberedValue()
            if (changed || onContinue === empty) {
                // This matches the constructor that fixes kind 2, so the handler's inputState gets
                // flowViewModel and its viewModel field gets dataModel.
                onContinue = ButtonClickHandler(
                    pageState,
                    firstPermissionState,
                    codeState,
                    selectedState,
                    lastPermissionState,
                    flowViewModel,
                    dataModel
                )
                composerImpl.updateRememberedValue(onContinue)
            }
            composerImpl.endReplaceGroup()
            OnboardingButtons.primaryButton(continueText, 0, onContinue as Function0<Unit>, composer, 0, 6)
            // The continue button is the only content emitted inside the node in this branch.
            composerImpl.endNode()
        } else {
            (composer as g1.s_2).skipToGroupEnd()
        }
        return
            }
        }
    }
}

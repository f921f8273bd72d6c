package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.LockStylePresets
import analytics.Analytics
import o1.c_2 as ComposableContent
import app.compose.unit.PointerPosition
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow
import app.logging.Logger2
import app.onboarding.OnboardingStep
import time.Clock
import app.ui.duration.DurationValue
import app.ui.toggle.ToggleState
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import popup.PopupDecider


/**
 * Cases 0, 15 and 27 (the day start of a Clock), 13 (a pointer position), 17 (a toggle's pick) and
 * 19 (a duration handed to the stored callback) of [StateSetterLambda], which no file constructs
 * yet (r31-a: 1 and 8, the sheet list items, stand in StateSetterLambdaWaitingKinds).
 */
class StateSetterLambdaAppKinds(state: MutableState<Any?>, caseIndex: Int) : StateSetterLambda(state, caseIndex) {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.value = AppUtils.getDayStartMillis(p1 as Clock)
            }
            13 -> {
                state.value = p1 as PointerPosition
            }
            15 -> {
                state.value = AppUtils.getDayStartMillis(p1 as Clock)
            }
            17 -> {
                val toggleState = p1 as ToggleState
                // Selected picks second, unselected picks first.
                state.value = if (toggleState.selected)
                    toggleState.second
                else
                    toggleState.first
            }
            19 -> {
                (state.value as Function1<DurationValue?, Unit>).invoke((p1 as DurationValue?))
            }
            27 -> {
                state.value = AppUtils.getDayStartMillis(p1 as Clock)
            }
            else -> return super.invoke(p1)
        }
        return Unit
    }
}

/*
 * Adapts one MutableState into a single-argument callback whose behavior is picked by caseIndex.
 * Most cases cast the argument and store it, and some only read the state, to gate drawing or call
 * a stored Float function. Case 9 also writes analytics and shared preferences. A wrong argument
 * type for the chosen case makes the cast throw, and the result is Unit except in case 5.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import analytics.Analytics
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow
import app.logging.Logger2
import app.onboarding.OnboardingStep
import time.Clock
import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import popup.PopupDecider

open class StateSetterLambda(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            2 -> {
                state.value = (p1 as FocusState).isFocused
            }
            3 -> {
                state.value = p1 as TextFieldValue
            }
            4 -> {
                state.value = p1 as TextFieldValue
            }
            5 -> {
                // The state must hold a function that takes a Float. Its Number result is
                // converted to Float and returned to the caller instead of Unit.
                return (state.value as Function1<Float, Number>).invoke(p1 as Float).toFloat()
            }
            6 -> {
                state.value = p1 as TextFieldValue
            }
            7 -> {
                state.value = (p1 as TextFieldValue)
            }
            9 -> {
                val booleanValue = p1 as Boolean
                // The event name ends with the flag, e.g. smart_timer_click_true. The state and
                // the preference are set either way, but the popup flag and the share-popup
                // counter change only when the timer is turned on.
                Analytics.logEvent("strictMode", "StrictModeHome", "smart_timer_click_$booleanValue")
                state.value = booleanValue
                GalvebexSharedPrefs.SMART_TIMER_RECOMMENDATIONS = booleanValue
                if (booleanValue) {
                    PopupDecider.coinCollectSkipped = true
                    GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
                    Logger2.logVerbose()
                    Logger2.logVerbose()
                }
            }
            10 -> {
                state.value = p1 as TextFieldValue
            }
            11 -> {
                state.value = (p1 as Boolean)
            }
            12 -> {
                state.value = p1 as TextFieldValue
            }
            14 -> {
                // Keep the first measured height only
                if (((state.value as Number).toInt()) == 0)
                    state.value = (p1 as LayoutCoordinates).size.height
            }
            16 -> {
                // Same rule as case 14: a stored 0 means not yet measured. A first layout of
                // height 120 is stored and a later 140 is ignored, while a measured 0 leaves the
                // slot open for the next pass.
                if (((state.value as Number).toInt()) == 0)
                    state.value = (p1 as LayoutCoordinates).size.height
            }
            18 -> {
                state.value = p1 as List<*>?
            }
            20 -> {
                // The cast only checks the type, so true and false both set the step.
                p1 as Boolean
                state.value = OnboardingStep.WELCOME
            }
            21 -> {
                p1 as Boolean
                state.value = OnboardingStep.GIFT_PAGE
            }
            22 -> {
                (p1 as TextFieldValue).let {
                    // Edits past 500 characters are dropped, so a paste that would make 501 leaves
                    // the field at its previous value.
                    if (it.annotatedString.text.length <= 500) {
                        state.value = it
                    }
                }
            }
            23 -> {
                val scope = p1 as ContentDrawScope
                // When the flag is false, drawContent is skipped and the content is not drawn.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
            24 -> {
                val scope = p1 as ContentDrawScope
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
            25 -> {
                state.value = (p1 as LayoutCoordinates?)
            }
            26 -> {
                state.value = (p1 as LayoutCoordinates?)
            }
            28 -> {
                state.value = p1 as TextFieldValue
            }
            0, 1, 8, 13, 15, 17, 19, 27 -> throw IllegalStateException("StateSetterLambda case $caseIndex: its body stands in StateSetterLambdaAppKinds")
            else -> {
                // Any index not listed above, including negative ones, is handled as a text field
                // setter.
                state.value = p1 as TextFieldValue
            }
        }
        return Unit
    }
}

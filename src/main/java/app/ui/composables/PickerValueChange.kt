package app.ui.composables

import androidx.compose.runtime.MutableState

/**
 * A wheel picker's change (written from PremiumScreenContentAppKinds kinds 0 and 9, whose wheels
 * start at initialTime() moved by the state's milliseconds): the picked time is stored back as the
 * milliseconds since the start of its day. Kinds 0 and 15 do the same.
 */
class PickerValueChange(private val state: MutableState<Any?>, private val kind: Int) : (time.Clock) -> Unit {
    override fun invoke(picked: time.Clock) {
        state.value = picked.millis - picked.startOfDay().millis
    }
}

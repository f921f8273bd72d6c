package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The continue button's tap on the lock pages (ContinueButtonContent, kinds 0 and 1): hides the
 * keyboard, then runs [onContinue] (which reads the entered value from [state] itself).
 */
class AverageScreenTimeContinuation(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val onContinue: Function0<*>,
    @JvmField val keyboard: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        onContinue.invoke()
    }
}

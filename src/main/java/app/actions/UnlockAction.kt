/*
 * Checks a typed unlock code against the stored strict mode secret. On an exact match it hides the
 * keyboard and runs onSuccess; otherwise it shows a wrong-PIN toast. caseIndex 0 compares against
 * the stored password and any other value against the stored PIN, and each case first logs a
 * continue event under its own page name.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import analytics.Analytics
import app.ui.toast.ToastHelper
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

class UnlockAction(
    val caseIndex: Int,
    val state: MutableState<TextFieldValue>,
    val onSuccess: () -> Unit,
    val listener: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                Analytics.logEvent("strictMode",
                    "EnterPasswordUnlockPage", "continue")
                // This is plain string equality with no trimming, and case matters, so "1234 "
                // fails against "1234".
                if (GalvebexSharedPrefs.PASSWORD_SELECTED_FOR_STRICT_MODE ==
                    state.value.text) {
                    // The keyboard is hidden before onSuccess runs; with a null listener, only
                    // onSuccess runs.
                    listener?.hide()
                    onSuccess()
                } else {
                    ToastHelper.showToast(
                        ToastHelper.getString(R.string.please_enter_correct_pin,
                            "resources.getString(stringResId)")
                    )
                }
                return
            }

            else -> {
                Analytics.logEvent("strictMode",
                    "EnterPinUnlockPage", "continue")
                if (GalvebexSharedPrefs.PIN_SELECTED_FOR_STRICT_MODE ==
                    state.value.text) {
                    listener?.hide()
                    onSuccess()
                } else {
                    ToastHelper.showToast(
                        ToastHelper.getString(R.string.please_enter_correct_pin,
                            "resources.getString(stringResId)")
                    )
                }
                return
            }

        }
    }
}

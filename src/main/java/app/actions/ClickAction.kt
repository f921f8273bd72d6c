package app.actions

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The back arrow's tap on the set-password (kind 0) and set-PIN (kind 1) pages
 * (ClickableComposedLambda, BackArrowButtonContent): runs [onClick], then hides the keyboard.
 */
class ClickAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val onClick: kotlin.jvm.functions.Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
        keyboard?.hide()
    }
}

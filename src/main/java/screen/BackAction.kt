package screen

import android.content.Context
import app.compose.util.ComposeUtils
import app.resources.ColorResources
import com.google.accompanist.systemuicontroller.SystemUiController
import graphics.ColorUtils

/**
 * Back out of the sign-in screen (ComposeHelpers.SignInSignUpScreen): the system bars get the app's
 * colour back, as InvitePageBackAction gives it, and [onResult] hears false (not signed in), which
 * closes the dialog.
 */
class BackAction(
    private val systemBars: SystemUiController,
    private val context: Context,
    private val onResult: (Any?) -> Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        ComposeUtils.applyStatusBarStyle(systemBars, ColorUtils.colorToLong(context.getColor(ColorResources.new_ob_bg)))
        onResult(false)
        return Unit
    }
}

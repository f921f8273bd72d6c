package b0

import androidx.compose.runtime.Composer
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.ComposableFunctions

/** The restart block of ComposeHelpers.SignInSignUpScreen (kind 18): runs it again with the same result callback. */
class a0_2(@JvmField val onResult: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.SignInSignUpScreen(onResult as (Any?) -> Any?, composer, ComposableFunctions.updateChangedFlags(changed or 1))
}

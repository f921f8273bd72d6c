package pn

import androidx.compose.runtime.Composer
import app.compose.helpers.ComposeHelpers
import app.compose.runtime.ComposableFunctions

/** The restart block of ComposeHelpers.TermsAndPolicyText (kind 26): runs it again. */
class p_2(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.TermsAndPolicyText(composer, ComposableFunctions.updateChangedFlags(changed or 1))
}

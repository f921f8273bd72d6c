package app.actions

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableFunctions.updateChangedFlags
import app.ui.shareButton
import app.ui.whatsAppShareButton

/**
 * The restart block of a one-button composable: runs it again with [onClick] (kind 3 the share
 * button, 4 the WhatsApp share button), the changed mask marked as a restart.
 */
class RestartLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            3 -> shareButton(onClick, composer, flags)
            else -> whatsAppShareButton(onClick, composer, flags)
        }
    }
}

package composables

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.referral.ShareGalvebexAction
import app.ui.shareButton
import app.ui.whatsAppShareButton
import g1.runComposable

/**
 * A page's bottom bar by [kind], as a scaffold slot (composer, changed). Kind 8 (the referral
 * page's, app.compose.content.ScreenContentLambda kind 5): the first commit's share button (its
 * tap ShareGalvebexAction 0, the invite link through the share sheet) over its WhatsApp button
 * (ShareGalvebexAction 1); [state] is the page's screen state the logged events read. No file
 * builds another kind in this form.
 */
class BottomBarLambda(
    private val kind: Int,
    private val activity: Activity,
    private val state: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> composer.runComposable(changed) {
                val onShare = remember(activity) { ShareGalvebexAction(state, activity, 0).let { action -> { action.invoke() } } }
                val onWhatsApp = remember(activity) { ShareGalvebexAction(state, activity, 1).let { action -> { action.invoke() } } }
                Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                    shareButton(onShare, currentComposer, 0)
                    Spacer(Modifier.height(12.dp))
                    whatsAppShareButton(onWhatsApp, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("BottomBarLambda kind $kind: declared by no file")
        }
    }
}

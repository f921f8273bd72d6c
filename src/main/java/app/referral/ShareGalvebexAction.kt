/*
 * Click handler for the referral share buttons. Kind 0 logs a "share" event and starts the invite
 * share intent from AppUtils. Any other kind logs "whatsapp" and sends plain text straight to the
 * WhatsApp package. Both branches log the same screen label.
 */
package app.referral

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import analytics.Analytics
import org.syretec.galvebex.R
import app.links.AppUtils as AppContext
import app.ui.util.ComposeHelpers
import app.links.AppUtils
import app.links.AppLink
import kotlin.jvm.functions.Function0

class ShareGalvebexAction(
    val referralState: g1.i2_2,
    val activity: Activity,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The logged screen label depends only on the low bit of referralState.intValue.
                Analytics.logEvent(
                    "referral",
                    if ((referralState.intValue and 1) == 1) "ShareZenzeScreen1" else "ShareZenzeScreen0",
                    "share"
                )
                activity.startActivity(AppUtils.createInviteShareIntent())
            }
            else -> {
                Analytics.logEvent(
                    "referral",
                    if ((referralState.intValue and 1) == 1) "ShareZenzeScreen1" else "ShareZenzeScreen0",
                    "whatsapp"
                )
                // A plain-text send aimed only at com.whatsapp, carrying the localized share
                // description, a space and the GALVEBEX_BRANCH_IO link.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.setPackage("com.whatsapp")
                intent.putExtra(
                    "android.intent.extra.TEXT", AppContext.getLocalizedContext()
                        .getString(R.string.share_new_desc) + ' ' + AppLink.GALVEBEX_BRANCH_IO.value
                )
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ComposeHelpers.showResourceDialog(R.string.whatsapp_have_not_been_installed)
                }
            }
        }
    }
}

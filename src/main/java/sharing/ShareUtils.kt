package sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import app.links.AppUtils
import com.airbnb.mvrx.Async

/** Shares the invite link as plain text: through the chooser, or straight to WhatsApp or Instagram. */
object ShareUtils {
    /** A chooser offering every app that takes plain text. */
    fun shareIntent(link: String): Intent = AppUtils.createShareIntent(link)

    fun shareOnWhatsApp(activity: Activity, link: String, onFailed: () -> Unit) =
        shareTo(activity, "com.whatsapp", link, onFailed)

    fun shareOnInstagram(activity: Activity, link: String, onFailed: () -> Unit) =
        shareTo(activity, "com.instagram.android", link, onFailed)

    /** The app asked for is missing: offer the chooser instead. */
    fun onShareFailed(inviteLink: Async<String>, activity: Activity) {
        activity.startActivity(shareIntent(inviteLink() ?: ""))
    }

    private fun shareTo(activity: Activity, target: String, link: String, onFailed: () -> Unit) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link).setPackage(target)
        try {
            activity.startActivity(send)
        } catch (e: ActivityNotFoundException) {
            onFailed()
        }
    }
}

package app.contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.links.AppLink
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

/**
 * Opens the messaging app on a text to [contact] that invites them to the app: share_new_desc and
 * the user's invite link, as the first commit's contact invite (GalvebexActionFunction 8) words it.
 */
fun inviteContact(context: Context, contact: DisplayContactData) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.number))
        .putExtra("sms_body", context.getString(app.resources.StringResources.share_new_desc) +
            " ${GalvebexSharedPrefs.USER_INVITE_LINK.ifEmpty { AppLink.GALVEBEX_BRANCH_IO.value }}")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

package app.contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.links.AppLink
import app.links.AppUtils
import app.ui.components2.getCurrentUser
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

/**
 * Opens the messaging app on a text to [contact] that invites them to the app: share_new_desc and
 * the user's invite link, as the first commit's contact invite (GalvebexActionFunction 8) words it;
 * as it does, a user without an e-mail (a guest) gets the sign-in sheet instead.
 */
fun inviteContact(context: Context, contact: DisplayContactData) {
    if (getCurrentUser()?.email.isNullOrEmpty()) return AppUtils.showSignInSheet((context as AppCompatActivity).supportFragmentManager)
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.number))
        .putExtra("sms_body", context.getString(app.resources.StringResources.share_new_desc) +
            " ${GalvebexSharedPrefs.USER_INVITE_LINK.ifEmpty { AppLink.GALVEBEX_BRANCH_IO.value }}")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

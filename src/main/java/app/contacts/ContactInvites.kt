package app.contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.syretec.galvebex.R
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

/** Opens the messaging app on a text to [contact] that invites them to the app. */
fun inviteContact(context: Context, contact: DisplayContactData) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.number))
        .putExtra("sms_body", context.getString(app.resources.StringResources.share_text_description))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

// Stand-in for Firebase Messaging's NotificationParams statics (r): l tells whether a message's
// data asks for a notification to be shown (its "gcm.n.e" flag, or the legacy "gcm.notification.e").
package com.google.firebase.messaging

import android.os.Bundle

object r {
    @JvmStatic
    fun l(data: Bundle?): Boolean =
        data != null && ("1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.notification.e"))
}

// Stand-in for Notify's payload entities (io.karn.notify.entities): the parts of a notification
// that a NotifyCreator's blocks fill in.
package io.karn.notify.entities

import android.app.PendingIntent

object Payload {
    object Content {
        class BigText {
            var title: CharSequence? = null
            var text: CharSequence? = null
            var expandedText: CharSequence? = null
            var bigText: CharSequence? = null
        }
    }

    class Header {
        var icon: Int = android.R.drawable.ic_dialog_info
        var color: Int? = null
    }

    class Meta {
        var clickIntent: PendingIntent? = null
    }

    /** channelImportance is Notify's importance, -2 (min) to 2 (max). */
    class Alerts(val channelKey: String) {
        var channelName: String = channelKey
        var channelDescription: String = ""
        var lightColor: Int = 0
        var channelImportance: Int = 0
    }
}

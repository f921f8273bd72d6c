// Forwarding name: app.compat.PendingIntentApi34 stands for the API 34 way of sending a
// PendingIntent (with background activity starts allowed), as Compose's text-classification
// helper sends it.
package app.compat

import android.app.ActivityOptions
import android.app.PendingIntent

object PendingIntentApi34 {
    @JvmStatic
    fun send(intent: PendingIntent) = intent.send(
        ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            .toBundle(),
    )
}

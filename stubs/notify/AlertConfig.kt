// Stand-in for the Notify library's alerting payload (Payload.Alerts) under the names that
// ApiCompat.createNotificationChannelFrom reads: the channel id, name, importance (-2..2, the
// channel gets importance + 3), description, lock-screen visibility, light colour, vibration
// pattern, sound and badge.
package notify

import android.net.Uri

class AlertConfig(
    val id: String,
    val name: String = id,
    val importance: Int = 0,
    val description: String = "",
    val lockscreenVisibility: Int = 0,
    val lightColor: Int = 0,
    val vibrationPattern: List<Long> = emptyList(),
    val sound: Uri? = null,
    val showBadge: Boolean = true,
)

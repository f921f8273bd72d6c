package app.compose.runtime

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The landing permission page's row click (kind 2, the only one used): for row [invoke]'s index
 * (0 usage access, 1 notification access, 2 post notifications, 3 display over other apps) the
 * step is remembered in [step] and, while that permission's state is not true, its launcher opens
 * the settings screen or asks for the permission.
 */
class s1_2(
    private val firstLauncher: d.h_2, private val first: State<*>, private val step: MutableState<Any?>,
    private val secondLauncher: d.h_2, private val second: State<*>, private val thirdLauncher: d.h_2,
    private val third: State<*>, private val fourthLauncher: d.h_2, private val fourth: State<*>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val row = (index as? Number)?.toInt() ?: return
        val (launcher, granted) = when (row) {
            0 -> firstLauncher to first
            1 -> secondLauncher to second
            2 -> thirdLauncher to third
            else -> fourthLauncher to fourth
        }
        if (granted.value == true) return
        step.value = row + 1
        runCatching {
            launcher.launch(
                when (row) {
                    0 -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    1 -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    2 -> "android.permission.POST_NOTIFICATIONS"
                    else -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                }
            )
        }
    }
}

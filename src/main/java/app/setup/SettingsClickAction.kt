/*
 * Handles a tap by logging an analytics event, passing an intent to [launcher]'s launch and then
 * showing a dialog from a string resource. Id 0 uses the general settings action; every other id
 * uses the date settings action and adds a second click log.
 */
package app.setup

import analytics.Analytics
import android.content.Intent
import org.syretec.galvebex.R
import d.h_2
import app.analytics.AppHelpers
import app.ui.util.ComposeHelpers

/** Opens the network settings (id 0) or the date and time settings (any other id) through [launcher]. */
class SettingsClickAction(@JvmField val launcher: h_2, @JvmField val id: Int) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> {
                Analytics.logEvent("turnNetOnPage",
                    "TurnNetOnPageHome", "turn_on")
                val intent = Intent("android.settings.SETTINGS")
                launcher.launch(intent)
                ComposeHelpers.showResourceDialog(R.string.no_internet_desc)
            }
            else -> {
                Analytics.logEvent("autoDateTimePage", "AutoDateTimePageHome", "turn_on")
                AppHelpers.logClickEvent("AppSetup",
                    "AutoDateTimePageHome", "turn_on")
                val intent = Intent()
                intent.setAction("android.settings.DATE_SETTINGS")
                // If launch throws, the dialog call after it is never reached.
                launcher.launch(intent)
                ComposeHelpers.showResourceDialog(R.string.no_auto_time_desc)
            }
        }
    }
}

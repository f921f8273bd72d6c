package app.common

import analytics.Analytics

/**
 * A click action that captures nothing, chosen by [kind]: 10 is the profile's upgrade card (logs
 * the click; the card itself opens the premium page).
 */
class StaticAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> Analytics.logEvent("settingsPage", "ProfilePage", "upgrade")
        }
    }
}

package logging

import analytics.Analytics

/** The user's actions as analytics events (Analytics.logEvent). */
object UserActionLogger {
    @JvmStatic
    fun logEvent(category: String, fileName: String, action: String) = Analytics.logEvent(category, fileName, action)
}

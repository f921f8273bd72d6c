package analytics

/** Analytics.logEvent under the top-level name some pages call. */
fun logAnalytics(category: String, fileName: String, action: String) = Analytics.logEvent(category, fileName, action)

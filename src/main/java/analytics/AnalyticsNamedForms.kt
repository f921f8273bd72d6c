package analytics

/**
 * Analytics.logEvent called with the argument names category and fileName (the names the event's
 * fields are stored under); the vararg only tells it apart from the member on the JVM.
 */
fun Analytics.logEvent(category: String, fileName: String, action: String, vararg unused: Int) =
    logEvent(category, fileName, action)

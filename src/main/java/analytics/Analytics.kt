package analytics

/**
 * The app's usage events: which page (fileName, named screenName where callers name it) of which
 * part (category, named eventName) did what (action). Every
 * form hands the event to the analytics service, named by its action.
 */
object Analytics {
    @JvmStatic
    fun logEvent(eventName: String, screenName: String, action: String) =
        AnalyticsEvents.record(action, mapOf("category" to eventName, "fileName" to screenName))

    @JvmStatic
    fun track(category: String, fileName: String, action: String) = logEvent(category, fileName, action)

    @JvmStatic
    fun trackNewEvent(category: String, fileName: String, action: String) = logEvent(category, fileName, action)

    @JvmStatic
    fun log(category: String, fileName: String, action: String) = logEvent(category, fileName, action)

    @JvmStatic
    fun logClickEvent(category: String, fileName: String, action: String) = logEvent(category, fileName, action)

    /** An event under its own name with its values (the click events of AppHelpers.logClickEvent). */
    @JvmStatic
    fun logEvent(eventName: String, values: Map<String, String>) = AnalyticsEvents.record(eventName, values)

    /** Runs [callback] (the permission pages hand their dismiss action on through here). */
    @JvmStatic
    fun runCallback(callback: () -> Unit) = callback()

    /** An event under its own name with one value (the app limit's name when a limit is removed or ended). */
    @JvmStatic
    fun track(eventName: String, value: String) = logEvent(eventName, mapOf("value" to value))
}

package tracking

import analytics.Analytics
import org.json.JSONObject

/**
 * Stand-in for the Amplitude-like analytics client (its log tag is v8.j): always ready, it runs
 * each logged event at once and hands it to the app's analytics service (analytics.Analytics),
 * under its event type with its properties as strings.
 */
class AnalyticsProvider private constructor() {
    fun isReady(caller: String): Boolean = true

    fun runOnLogThread(task: Runnable) = task.run()

    companion object {
        private val instance = AnalyticsProvider()

        @JvmStatic
        fun getInstance(): AnalyticsProvider = instance
    }
}

/** The client's string and JSON helpers. */
object AnalyticsUtils {
    @JvmStatic
    fun isEmptyString(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun cloneJSONObject(obj: JSONObject): JSONObject = JSONObject(obj.toString())
}

/** One event, logged when run: event type, its properties and the client's other (unused) values. */
class LogEventTask(
    client: AnalyticsProvider,
    private val eventType: String,
    private val eventProperties: JSONObject?,
    apiProperties: JSONObject?,
    userProperties: JSONObject?,
    groups: JSONObject?,
    groupProperties: JSONObject?,
    timestamp: Long,
) : Runnable {
    override fun run() {
        val values = LinkedHashMap<String, String>()
        eventProperties?.keys()?.forEach { key -> values[key] = eventProperties.get(key).toString() }
        Analytics.logEvent(eventType, values)
    }
}

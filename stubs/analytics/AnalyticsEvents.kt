package analytics

import timber.log.Timber

/**
 * Stand-in for the analytics service the app reports to: keeps every event (name and values) in
 * a list that tests read, and logs it.
 */
object AnalyticsEvents {
    class Event(val name: String, val values: Map<String, String>)

    @JvmField
    val events: MutableList<Event> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun record(name: String, values: Map<String, String>) {
        events.add(Event(name, values))
        Timber.d("analytics %s %s", name, values)
    }
}

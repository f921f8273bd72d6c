package app.coroutines

/**
 * Orders usage entries by their time; kind 5 (the daily stats widget's apps, icon to time) puts
 * the longest time first.
 */
class UsageTimeComparator(@Suppress("unused") private val kind: Int) : Comparator<Pair<Any?, Long>> {
    override fun compare(a: Pair<Any?, Long>, b: Pair<Any?, Long>): Int = b.second.compareTo(a.second)
}

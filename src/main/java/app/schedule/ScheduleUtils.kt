package app.schedule

import org.joda.time.DateTime
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/** Times of the blocking schedules (from and to are milliseconds after midnight). */
object ScheduleUtils {
    /**
     * How long the schedule that runs now still blocks: until [toTime] today, or, for a schedule
     * that runs over midnight ([toTime] before [fromTime]) and started this evening, until [toTime]
     * tomorrow. [daysOfWeek] holds the days it starts on as digits (Monday 1 to Sunday 7); a
     * schedule that does not run now gives 0.
     */
    fun getRemainingTime(toTime: Long, fromTime: Long, daysOfWeek: Long, now: Long = DateTime.now().millis): Long {
        val current = DateTime(now)
        val startOfToday = current.withTimeAtStartOfDay()
        val days = daysOfWeek.toString().mapNotNull { it.toString().toIntOrNull() }
        val today = current.dayOfWeek
        val yesterday = if (today == 1) 7 else today - 1
        val overnight = toTime < fromTime
        val end = when {
            // The evening part: from fromTime today until toTime tomorrow.
            today in days && now >= startOfToday.millis + fromTime && overnight -> startOfToday.plusDays(1).millis + toTime
            // The same-day window.
            today in days && !overnight && now >= startOfToday.millis + fromTime && now <= startOfToday.millis + toTime ->
                startOfToday.millis + toTime
            // The early-morning part of a run that started yesterday evening.
            overnight && yesterday in days && now <= startOfToday.millis + toTime -> startOfToday.millis + toTime
            else -> return 0L
        }
        return (end - now).coerceAtLeast(0L)
    }

    /**
     * The schedules of [schedules] that run now (a blocking time is left), the one that blocks
     * longest first: the block window names the first that lists the app, with its time left.
     */
    fun getScheduleList(schedules: List<ScheduleBlockingItemModel>): ArrayList<ScheduleBlockingItemModel> {
        val now = DateTime.now().millis
        return ArrayList(schedules.map { it to getRemainingTime(it.toTime, it.fromTime, it.daysOfWeek, now) }
            .filter { it.second > 0L }.sortedByDescending { it.second }.map { it.first })
    }
}


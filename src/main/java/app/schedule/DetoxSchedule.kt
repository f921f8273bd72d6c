package app.schedule

import app.detox2.AppDetoxUtils
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/** When an app limit holds (the App limit page lists the active limits before the others). */
object DetoxSchedule {
    /** Whether [item] runs today and was not lifted for today (AppDetoxUtils.processActiveSessions' limits). */
    @JvmStatic
    fun isActive(item: AppDetoxItemModel): Boolean {
        val now = org.joda.time.DateTime.now().millis
        return AppDetoxUtils.runsOn(item, now) && !AppDetoxUtils.liftedToday(item, now)
    }
}

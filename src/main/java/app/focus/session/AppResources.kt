package app.focus.session

import android.content.res.Resources
import app.links.AppUtils

/** The app's resources in the user's chosen language (SessionPageUtils' messages). */
object AppResources {
    fun resources(): Resources = AppUtils.getLocalizedContext().resources
}

/**
 * The schedule counts that SessionPageUtils.updateSessionStatusFlags reads: every schedule, recurring
 * or one-time, is a row of schedule_blocking_data (scheduleDao).
 */
fun org.syretec.galvebex.data.database.GalvebexDatabase.scheduleSessionDao() = scheduleDao()

fun org.syretec.galvebex.data.database.GalvebexDatabase.recurringScheduleDao() = scheduleDao()

fun org.syretec.galvebex.data.database.GalvebexDatabase.oneTimeScheduleDao() = scheduleDao()

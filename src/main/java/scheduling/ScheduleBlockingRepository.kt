package scheduling

import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/** The stored blocking schedules (schedule_blocking_data), as the service and its daily jobs read them. */
object ScheduleBlockingRepository {
    /** Every stored schedule, as the table holds it now. */
    suspend fun loadLastState(): List<ScheduleBlockingItemModel> =
        GalvebexDatabaseProvider.getInstance().scheduleDao().observeAll().first()

    /** The same list, under the name the daily schedule notification job reads it. */
    suspend fun getSchedules(): List<ScheduleBlockingItemModel> = loadLastState()
}

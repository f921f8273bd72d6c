package selectedapps

import kotlinx.coroutines.flow.Flow
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * The DAO of `schedule_blocking_data`, which GalvebexDatabase hands out as scheduleDao().
 */
interface ScheduleDao {
    suspend fun insert(item: ScheduleBlockingItemModel)

    suspend fun deleteSchedule(item: ScheduleBlockingItemModel)

    suspend fun count(): Int

    /** Every stored schedule, sent again whenever the table changes. */
    fun observeAll(): Flow<List<ScheduleBlockingItemModel>>
}

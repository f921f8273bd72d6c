package selectedapps

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Written by hand in the shape Room 2.7 generates (no annotation processor runs here). A row is
 * keyed by `_id`; blockedPackages, which the model lacks, takes its column default.
 */
class ScheduleDao_Impl(private val __db: RoomDatabase) : ScheduleDao {
    private val __insertAdapterOfScheduleBlockingItemModel =
        object : EntityInsertAdapter<ScheduleBlockingItemModel>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `schedule_blocking_data` (`scheduleName`,`scheduleEmoji`," +
                    "`fromTime`,`toTime`,`daysOfWeek`,`selectedApps`,`selectedWebsite`," +
                    "`selectedKeywords`,`isEditedFromToDays`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ScheduleBlockingItemModel) {
                statement.bindText(1, entity.scheduleName)
                statement.bindText(2, entity.scheduleEmoji)
                statement.bindLong(3, entity.fromTime)
                statement.bindLong(4, entity.toTime)
                statement.bindLong(5, entity.daysOfWeek)
                statement.bindText(6, entity.selectedApps)
                statement.bindText(7, entity.selectedWebsite)
                statement.bindText(8, entity.selectedKeywords)
                statement.bindLong(9, entity.isEditedFromToDays)
                statement.bindText(10, entity._id)
            }
        }

    private val __deleteAdapterOfScheduleBlockingItemModel =
        object : EntityDeleteOrUpdateAdapter<ScheduleBlockingItemModel>() {
            override fun createQuery(): String = "DELETE FROM `schedule_blocking_data` WHERE `_id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ScheduleBlockingItemModel) {
                statement.bindText(1, entity._id)
            }
        }

    override suspend fun insert(item: ScheduleBlockingItemModel) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfScheduleBlockingItemModel.insert(_connection, item)
        }

    override suspend fun deleteSchedule(item: ScheduleBlockingItemModel) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfScheduleBlockingItemModel.handle(_connection, item)
        }
    }

    override suspend fun count(): Int {
        val _sql = "SELECT COUNT(*) FROM schedule_blocking_data"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }
}

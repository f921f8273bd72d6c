/*
 * Runs the schedule table's SQL for ScheduleDao over a RoomDatabase. Two entity adapters hold the
 * insert and delete statements and bind a model's fields into them. The suspend methods run those
 * statements on a connection obtained through performSuspending, and observeAll builds a Flow that
 * re-reads the whole table. Insert and delete run as write transactions, while count is a
 * read-only query outside a transaction.
 */
package selectedapps

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * Written by hand in the shape Room 2.7 generates (no annotation processor runs here). A row is
 * keyed by `_id`; blockedPackages, which the model lacks, takes its column default.
 */
class ScheduleDao_Impl(private val __db: RoomDatabase) : ScheduleDao {
    /**
     * INSERT OR REPLACE means a row whose _id already exists is replaced, so saving the same
     * schedule twice leaves one row holding the latest values.
     */
    private val __insertAdapterOfScheduleBlockingItemModel =
        object : EntityInsertAdapter<ScheduleBlockingItemModel>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `schedule_blocking_data` (`scheduleName`,`scheduleEmoji`," +
                    "`fromTime`,`toTime`,`daysOfWeek`,`selectedApps`,`selectedWebsite`," +
                    "`selectedKeywords`,`isEditedFromToDays`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Bind indices are 1-based and follow the column list in the query: 1 is scheduleName
            // and 10 is _id. Reordering one without the other writes values into the wrong
            // columns.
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

    /**
     * Deletes by _id alone, so the passed model's other fields are never compared. An _id with no
     * row deletes nothing.
     */
    private val __deleteAdapterOfScheduleBlockingItemModel =
        object : EntityDeleteOrUpdateAdapter<ScheduleBlockingItemModel>() {
            override fun createQuery(): String = "DELETE FROM `schedule_blocking_data` WHERE `_id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ScheduleBlockingItemModel) {
                statement.bindText(1, entity._id)
            }
        }

    /**
     * isReadOnly false and inTransaction true, so the write runs inside a transaction.
     */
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
        // isReadOnly true and inTransaction false, so a plain read without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // COUNT(*) returns one row, so the 0 is only for a step that yields none. The long
                // is narrowed to Int.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                // finally closes the statement whether the read succeeds or throws.
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<ScheduleBlockingItemModel>> {
        val _sql = "SELECT * FROM schedule_blocking_data"
        // Naming the table makes every write to schedule_blocking_data re-run this block and emit
        // a fresh list. The false runs the query outside a transaction.
        return createFlow(__db, false, arrayOf("schedule_blocking_data")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _result = mutableListOf<ScheduleBlockingItemModel>()
                // Each step moves to the next row, so an empty table gives an empty list. Columns
                // are looked up by name, so the column order of SELECT * does not matter, but a
                // missing column throws.
                while (_stmt.step()) {
                    _result.add(
                        ScheduleBlockingItemModel(
                            scheduleName = _stmt.getText(getColumnIndexOrThrow(_stmt, "scheduleName")),
                            scheduleEmoji = _stmt.getText(getColumnIndexOrThrow(_stmt, "scheduleEmoji")),
                            fromTime = _stmt.getLong(getColumnIndexOrThrow(_stmt, "fromTime")),
                            toTime = _stmt.getLong(getColumnIndexOrThrow(_stmt, "toTime")),
                            daysOfWeek = _stmt.getLong(getColumnIndexOrThrow(_stmt, "daysOfWeek")),
                            selectedApps = _stmt.getText(getColumnIndexOrThrow(_stmt, "selectedApps")),
                            selectedWebsite = _stmt.getText(getColumnIndexOrThrow(_stmt, "selectedWebsite")),
                            selectedKeywords = _stmt.getText(getColumnIndexOrThrow(_stmt, "selectedKeywords")),
                            isEditedFromToDays = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isEditedFromToDays")),
                            _id = _stmt.getText(getColumnIndexOrThrow(_stmt, "_id")),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}

/*
 * Implements the two reads of the app detox DAO. The first is a flow over every row of
 * app_detox_data, rebuilt after each change to that table. The second is a row count. Both prepare
 * a statement on a Room connection, step through the results and close the statement in a finally
 * block.
 */
package schedulewifi

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/** Written by hand in the shape Room 2.7 generates (no annotation processor runs here). */
class DatabaseHolder_Impl(private val __db: RoomDatabase) : DatabaseHolder {
    override fun observeAppDetoxData(): Flow<List<AppDetoxItemModel>> {
        val _sql = "SELECT * FROM app_detox_data"
        // Room runs this block again whenever app_detox_data is invalidated, so collectors get a
        // fresh full list after each write.
        return createFlow(__db, false, arrayOf("app_detox_data")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Each name in COLUMNS is mapped to its column index once per run, and a missing
                // column throws before any row is read. getValue throws for any name that is not
                // in COLUMNS, so the names read below must all appear in that list.
                val _index = COLUMNS.associateWith { getColumnIndexOrThrow(_stmt, it) }
                val _result = mutableListOf<AppDetoxItemModel>()
                // Each step() moves to the next row, so an empty table gives an empty list.
                while (_stmt.step()) {
                    _result.add(
                        AppDetoxItemModel(
                            appDetoxName = _stmt.getText(_index.getValue("appDetoxName")),
                            appDetoxEmoji = _stmt.getText(_index.getValue("appDetoxEmoji")),
                            blockTiming = _stmt.getLong(_index.getValue("blockTiming")),
                            blockUntil = _stmt.getLong(_index.getValue("blockUntil")),
                            daysOfWeek = _stmt.getLong(_index.getValue("daysOfWeek")),
                            selectedApps = _stmt.getText(_index.getValue("selectedApps")),
                            selectedWebsite = _stmt.getText(_index.getValue("selectedWebsite")),
                            selectedKeywords = _stmt.getText(_index.getValue("selectedKeywords")),
                            usageTime = _stmt.getLong(_index.getValue("usageTime")),
                            blockingEndTime = _stmt.getLong(_index.getValue("blockingEndTime")),
                            blockingDateTime = _stmt.getLong(_index.getValue("blockingDateTime")),
                            usageBeforeToday = _stmt.getLong(_index.getValue("usageBeforeToday")),
                            blockingStartTime = _stmt.getLong(_index.getValue("blockingStartTime")),
                            _id = _stmt.getText(_index.getValue("_id")),
                            isTempSession = _stmt.getLong(_index.getValue("isTempSession")),
                            removeLimitForTodayTime = _stmt.getLong(_index.getValue("removeLimitForTodayTime")),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun count(): Int {
        val _sql = "SELECT COUNT(*) FROM app_detox_data"
        // The count runs read-only and without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // COUNT(*) returns one row, so this step normally succeeds. The 0 branch only
                // covers a step that finds no row.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    private companion object {
        /**
         * The order of this list has no effect, because every index is looked up by name.
         */
        val COLUMNS = listOf(
            "appDetoxName", "appDetoxEmoji", "blockTiming", "blockUntil", "daysOfWeek",
            "selectedApps", "selectedWebsite", "selectedKeywords", "usageTime", "blockingEndTime",
            "blockingDateTime", "usageBeforeToday", "blockingStartTime", "_id", "isTempSession",
            "removeLimitForTodayTime"
        )
    }
}

/*
 * Implements the selected-apps DAO over a Room database. Inserts go through an adapter that binds
 * six text columns. Each read prepares a SELECT on a connection, maps the rows through readRows
 * and closes the statement in a finally block. getSelectedAppsByType returns a flow registered on
 * selected_apps_table, so Room runs its query again after changes to that table. Writes run as
 * non-read-only transactions, and reads run read-only outside a transaction.
 */
package scheduleblocking

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.syretec.galvebex.data.database.selectedApps.SelectedAppItemModel

/**
 * Written by hand in the shape Room 2.7 generates (no annotation processor runs here). A row is
 * keyed by `key`; timeRequired, which the model lacks, takes its column default.
 */
class CommunityState_Impl(private val __db: RoomDatabase) : CommunityState {
    /**
     * INSERT OR REPLACE means that a row whose key already exists is overwritten instead of being
     * added a second time.
     */
    val insertAdapter = object : EntityInsertAdapter<SelectedAppItemModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `selected_apps_table` (`key`,`appName`,`packageName`,`type`," +
                "`selectedWebsite`,`selectedKeywords`) VALUES (?,?,?,?,?,?)"

        // Bind positions 1 to 6 follow the column list in createQuery. If either order changes
        // without the other, values are written into the wrong columns.
        override fun bind(statement: SQLiteStatement, entity: SelectedAppItemModel) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.appName)
            statement.bindText(3, entity.packageName)
            statement.bindText(4, entity.type)
            statement.bindText(5, entity.selectedWebsite)
            statement.bindText(6, entity.selectedKeywords)
        }
    }

    /**
     * The insert runs as a write, meaning not read-only, inside a transaction.
     */
    override suspend fun insert(item: SelectedAppItemModel) =
        performSuspending(__db, false, true) { _connection -> insertAdapter.insert(_connection, item) }

    override suspend fun getAll(): List<SelectedAppItemModel> {
        val _sql = "SELECT * FROM selected_apps_table"
        // The read is read-only and runs without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The finally block closes the statement even when the mapping of a row throws.
            try {
                readRows(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getSelectedAppsByType(type: String): Flow<List<SelectedAppItemModel>> {
        val _sql = "SELECT * FROM selected_apps_table WHERE type = ?"
        // Room runs this block again whenever selected_apps_table is invalidated, so every
        // collector gets a fresh list after each write.
        return createFlow(__db, false, arrayOf("selected_apps_table")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // The type is bound to the single placeholder on every run, so each new emission
                // keeps the same filter.
                _stmt.bindText(1, type)
                readRows(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql = "DELETE FROM selected_apps_table"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE; there are no result rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Column indexes are looked up by name once per query, so the mapping does not depend on the
     * column order of SELECT *. A missing column throws before any row is read. Other columns,
     * such as timeRequired, are ignored.
     */
    private fun readRows(_stmt: SQLiteStatement): List<SelectedAppItemModel> {
        val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAppName = getColumnIndexOrThrow(_stmt, "appName")
        val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSelectedWebsite = getColumnIndexOrThrow(_stmt, "selectedWebsite")
        val _columnIndexOfSelectedKeywords = getColumnIndexOrThrow(_stmt, "selectedKeywords")
        val _result = mutableListOf<SelectedAppItemModel>()
        // step() returns true for each row and false at the end, so an empty result gives an empty
        // list.
        while (_stmt.step()) {
            // The arguments are positional: key, appName, packageName, type, selectedWebsite,
            // selectedKeywords. Their order must match the model's constructor.
            _result.add(
                SelectedAppItemModel(
                    _stmt.getText(_columnIndexOfKey),
                    _stmt.getText(_columnIndexOfAppName),
                    _stmt.getText(_columnIndexOfPackageName),
                    _stmt.getText(_columnIndexOfType),
                    _stmt.getText(_columnIndexOfSelectedWebsite),
                    _stmt.getText(_columnIndexOfSelectedKeywords),
                )
            )
        }
        return _result
    }
}

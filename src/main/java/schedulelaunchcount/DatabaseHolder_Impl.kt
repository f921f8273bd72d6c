/*
 * Implements the app-block-count DAO. insert passes the model to the held DataConverter inside a
 * write transaction. getAll reads every row of app_block_count_table into a model, taking key as a
 * long and packageName as text.
 */
package schedulelaunchcount

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.data.DataConverter
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * Written by hand in the shape Room 2.7 generates (no annotation processor runs here); its insert
 * adapter is the table's one, DataConverter.
 */
class DatabaseHolder_Impl(private val __db: RoomDatabase) : DatabaseHolder {
    val insertAdapter = DataConverter(0)

    /**
     * The insert runs as a write, meaning not read-only, inside a transaction.
     */
    override suspend fun insert(item: AppBlockCountItemModel) =
        performSuspending(__db, false, true) { _connection -> insertAdapter.insert(_connection, item) }

    override suspend fun getAll(): List<AppBlockCountItemModel> {
        val _sql = "SELECT * FROM app_block_count_table"
        // The read is read-only and runs without a transaction; an empty table gives an empty
        // list.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // The columns are looked up by name, so their order in SELECT * does not matter.
                // Any column other than these two is ignored.
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
                val _result = mutableListOf<AppBlockCountItemModel>()
                while (_stmt.step()) {
                    _result.add(
                        AppBlockCountItemModel(
                            _stmt.getLong(_columnIndexOfKey),
                            _stmt.getText(_columnIndexOfPackageName),
                        )
                    )
                }
                // The list is the value of the try block. It is returned after the finally block
                // has closed the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}

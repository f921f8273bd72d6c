/*
 * Reads the block-count rows of one package on a given SQLite connection. Kind 2 binds name to the
 * query and steps through every matching row into an AppBlockCountItemModel list, which it
 * returns; any other kind throws IllegalStateException.
 */
package app.init.providers

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * A Room read block that takes a name (kind 2, AppBlockCounter: the block-count rows of one
 * package), run through performSuspending on a connection.
 */
class ItemNameComparator(@JvmField val name: String, @JvmField val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? = when (kind) {
        2 -> {
            val _stmt = _connection.prepare("SELECT * FROM app_block_count_table WHERE packageName = ?")
            try {
                _stmt.bindText(1, name)
                // Columns are looked up by name, so a result without a key or packageName column
                // throws before any row is read.
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
                val _result = mutableListOf<AppBlockCountItemModel>()
                while (_stmt.step()) {
                    _result.add(AppBlockCountItemModel(_stmt.getLong(_columnIndexOfKey), _stmt.getText(_columnIndexOfPackageName)))
                }
                // A package with no matching rows gives an empty list, not null.
                _result
            } finally {
                // Closing in finally frees the statement even when binding, a lookup or a row read
                // throws.
                _stmt.close()
            }
        }
        else -> throw IllegalStateException("ItemNameComparator kind $kind")
    }
}

package app.data

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

/**
 * The insert adapter of `app_block_count_table` (DbHolder.cache), in the shape Room 2.7
 * generates. A row with a key already stored replaces it.
 */
class DataConverter(val kind: Int) : EntityInsertAdapter<AppBlockCountItemModel>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_block_count_table` (`key`,`packageName`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: AppBlockCountItemModel) {
        statement.bindLong(1, entity.key)
        statement.bindText(2, entity.packageName)
    }
}

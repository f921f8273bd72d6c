/*
 * Runs one database write as the block of insertInTransaction's Room call, using the given
 * connection. Index 0 deletes the model through usageDao, and any other index inserts it through
 * detoxDao.
 */
package app.detox

import androidx.sqlite.SQLiteConnection
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class DetoxWriteAction(
    private val repository: DetoxRepository,
    private val model: AppDetoxItemModel,
    private val index: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (index) {
            0 -> repository.usageDao.delete(connection, model)
            else -> repository.detoxDao.insert(connection, model)
        }
    }
}

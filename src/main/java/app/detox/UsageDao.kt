package app.detox

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/**
 * The delete adapter of `app_detox_data` (DetoxRepository.usageDao), in the shape Room 2.7
 * generates: it deletes the row with the model's `_id`.
 */
class UsageDao(val kind: Int) : EntityDeleteOrUpdateAdapter<AppDetoxItemModel>() {
    override fun createQuery(): String = "DELETE FROM `app_detox_data` WHERE `_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: AppDetoxItemModel) {
        statement.bindText(1, entity._id)
    }

    fun delete(connection: SQLiteConnection, entity: AppDetoxItemModel): Int = handle(connection, entity)
}

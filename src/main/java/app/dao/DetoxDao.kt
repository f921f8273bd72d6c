/*
 * Turns an AppDetoxItemModel into one row of app_detox_data for Room. createQuery gives the
 * statement with sixteen placeholders, and bind then fills them from the entity's fields in the
 * same column order, text fields with bindText and numeric ones with bindLong.
 */
package app.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/**
 * The insert adapter of `app_detox_data` (DetoxRepository.detoxDao), in the shape Room 2.7
 * generates. A row with an `_id` already stored replaces it; isDefault and
 * suspendAfterSessionTime, which the model lacks, take their column defaults.
 */
class DetoxDao(val kind: Int) : EntityInsertAdapter<AppDetoxItemModel>() {
    /**
     * The order of this column list fixes which placeholder each column reads, so it must match
     * the indexes used in bind.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `app_detox_data` (`appDetoxName`,`appDetoxEmoji`,`blockTiming`," +
            "`blockUntil`,`daysOfWeek`,`selectedApps`,`selectedWebsite`,`selectedKeywords`," +
            "`usageTime`,`blockingEndTime`,`blockingDateTime`,`usageBeforeToday`," +
            "`blockingStartTime`,`_id`,`isTempSession`,`removeLimitForTodayTime`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes start at 1 and follow the column list, so index 14 is _id; moving a line
     * here without changing the query puts values into the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: AppDetoxItemModel) {
        statement.bindText(1, entity.appDetoxName)
        statement.bindText(2, entity.appDetoxEmoji)
        statement.bindLong(3, entity.blockTiming)
        statement.bindLong(4, entity.blockUntil)
        statement.bindLong(5, entity.daysOfWeek)
        statement.bindText(6, entity.selectedApps)
        statement.bindText(7, entity.selectedWebsite)
        statement.bindText(8, entity.selectedKeywords)
        statement.bindLong(9, entity.usageTime)
        statement.bindLong(10, entity.blockingEndTime)
        statement.bindLong(11, entity.blockingDateTime)
        statement.bindLong(12, entity.usageBeforeToday)
        statement.bindLong(13, entity.blockingStartTime)
        statement.bindText(14, entity._id)
        statement.bindLong(15, entity.isTempSession)
        statement.bindLong(16, entity.removeLimitForTodayTime)
    }
}

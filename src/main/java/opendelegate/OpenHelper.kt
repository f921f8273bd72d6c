/*
 * Builds and checks a Room schema from one table list. TABLES describes each table as Column
 * values, and Table derives two things from them: the CREATE statement that createAllTables runs,
 * and the TableInfo that onValidateSchema compares with what TableInfo.read finds on the
 * connection. The same CREATE statements are hashed into IDENTITY_HASH, which is stored in
 * room_master_table, so any column change also changes the hash Room compares on open. Room itself
 * calls the overrides: onPreMigrate before migrations run and onValidateSchema to check their
 * result.
 */
package opendelegate

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.security.MessageDigest
import org.syretec.galvebex.data.database.GalvebexDatabase_Impl

/**
 * GalvebexDatabase's open delegate, written by hand in the shape Room 2.7 generates: it creates
 * the version-13 schema, the one that GalvebexDatabase's migrations leave, and on open checks
 * that every table has exactly these columns. Every column is NOT NULL; a column that a model
 * lacks has the default its migration gave it, so the DAOs' inserts can leave it out.
 */
class OpenHelper(private val db: GalvebexDatabase_Impl) :
    RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // Tables are created in TABLES order, and the IF NOT EXISTS in createSql leaves an
        // existing table of the same name untouched.
        TABLES.forEach { connection.execSQL(it.createSql()) }
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room looks for the identity hash in row id 42; INSERT OR REPLACE keeps that a single row
        // even if createAllTables runs again.
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, IDENTITY_HASH)
            it.step()
        }
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the tables listed in TABLES are dropped; room_master_table is kept.
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `${it.name}`") }
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so Room's invalidation tracker is ready before any observed query
        // runs on this connection.
        db.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's helper removes any FTS sync triggers before migrations alter tables.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        for (table in TABLES) {
            val _info = table.info()
            val _existing = TableInfo.read(connection, table.name)
            // The first table whose read-back info differs ends validation, so the message
            // describes only that table, with its expected and found info, and later tables go
            // unchecked.
            if (_info != _existing) {
                return ValidationResult(false, "${table.name}.\n Expected:\n$_info\n Found:\n$_existing")
            }
        }
        return ValidationResult(true, null)
    }

    /**
     * primaryKeyPosition 0 keeps a column out of the key; 1, 2 and so on give its place in a
     * composite key.
     */
    private class Column(
        val name: String,
        val type: String,
        val primaryKeyPosition: Int = 0,
        val defaultValue: String? = null,
    )

    private class Table(val name: String, vararg val columns: Column) {
        fun createSql(): String {
            // Every column gets NOT NULL, and the default text is pasted in verbatim, so
            // defaultValue "''" becomes DEFAULT '' and "0" becomes DEFAULT 0.
            val definitions = columns.map { column ->
                "`${column.name}` ${column.type} NOT NULL" +
                    (column.defaultValue?.let { " DEFAULT $it" } ?: "")
            }
            // For journal, date has position 1 and appDetoxId has position 2, so this yields
            // "`date`, `appDetoxId`"; a table with no key column would produce PRIMARY KEY().
            val primaryKey = columns.filter { it.primaryKeyPosition > 0 }
                .sortedBy { it.primaryKeyPosition }
                .joinToString(", ") { "`${it.name}`" }
            return "CREATE TABLE IF NOT EXISTS `$name` (${definitions.joinToString(", ")}, PRIMARY KEY($primaryKey))"
        }

        fun info() = TableInfo(
            name,
            columns.associate {
                // notNull is true to match the NOT NULL in createSql, and the type, key position
                // and default are the same values createSql writes; the empty sets mean no foreign
                // keys or indices are expected.
                it.name to TableInfo.Column(
                    it.name, it.type, true, it.primaryKeyPosition, it.defaultValue,
                    TableInfo.CREATED_FROM_ENTITY
                )
            },
            emptySet(),
            emptySet(),
        )
    }

    private companion object {
        /**
         * Passed to Room as the schema version; it must equal the version the database's
         * migrations end at.
         */
        const val VERSION = 13

        /**
         * These helpers give no default, so only columns built directly with Column carry one.
         */
        fun text(name: String, primaryKeyPosition: Int = 0) = Column(name, "TEXT", primaryKeyPosition)

        fun integer(name: String, primaryKeyPosition: Int = 0) = Column(name, "INTEGER", primaryKeyPosition)

        /**
         * The order matters beyond creation: the hash joins the CREATE statements in this order,
         * so reordering tables changes IDENTITY_HASH even though the schema stays the same.
         */
        val TABLES = listOf(
            Table("drink_history", integer("drinkDayMillis", 1)),
            Table(
                "journal", text("date", 1), text("appDetoxId", 2), integer("usageTime"),
                text("usedApps"), Column("app_title", "TEXT", defaultValue = "''"),
            ),
            Table(
                "selected_apps_table", text("key", 1), text("appName"), text("packageName"),
                text("type"), text("selectedWebsite"), text("selectedKeywords"),
                Column("timeRequired", "INTEGER", defaultValue = "0"),
            ),
            Table("app_block_count_table", integer("key", 1), text("packageName")),
            Table(
                "schedule_blocking_data", text("scheduleName"), text("scheduleEmoji"),
                integer("fromTime"), integer("toTime"), integer("daysOfWeek"), text("selectedApps"),
                text("selectedWebsite"), text("selectedKeywords"), integer("isEditedFromToDays"),
                text("_id", 1), Column("blockedPackages", "TEXT", defaultValue = "''"),
            ),
            Table(
                "app_detox_data", text("_id", 1), text("appDetoxName"), text("appDetoxEmoji"),
                integer("blockTiming"), integer("blockUntil"), integer("daysOfWeek"),
                text("selectedApps"), text("selectedWebsite"), text("selectedKeywords"),
                integer("usageTime"), integer("blockingEndTime"), integer("blockingDateTime"),
                integer("usageBeforeToday"), integer("blockingStartTime"), integer("isTempSession"),
                integer("removeLimitForTodayTime"), Column("isDefault", "INTEGER", defaultValue = "0"),
                Column("suspendAfterSessionTime", "INTEGER", defaultValue = "0"),
            ),
            Table(
                "schedule_launch_count_data", text("scheduleName", 1), integer("launchCount"),
                integer("totalLaunchCount"), integer("daysOfWeek"), integer("lastTimeCalculated"),
                text("selectedApps"),
            ),
            Table(
                "schedule_wifi_data", text("scheduleName", 1), text("wifiNames"), integer("daysOfWeek"),
                text("selectedApps"),
            ),
        )

        /** Like Room's, a hash of the schema: it changes whenever a table does. */
        val IDENTITY_HASH: String = MessageDigest.getInstance("MD5")
            .digest(TABLES.joinToString("\n") { it.createSql() }.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}

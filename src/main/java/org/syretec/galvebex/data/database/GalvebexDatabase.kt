/*
 * Declares the Room database with six DAO accessors. Its companion holds a nullable shared
 * instance and twelve Migration objects that step the schema one version at a time from 1 to 13.
 * Each migration runs raw SQL on the SupportSQLiteDatabase that Room passes in. Room applies the
 * migrations given to the database builder in sequence from the file's stored version, so a file
 * at version 3 runs migration3 through migration12. Most steps add one NOT NULL column with a
 * default, which fills rows already present; migrations 4 and 10 drop tables and create them
 * again, which discards their rows.
 */
package org.syretec.galvebex.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.DbHolder
import app.detox.DetoxRepository
import schedulelaunchcount.DatabaseHolder
import scheduleblocking.CommunityState
import selectedapps.ScheduleDao

/**
 * GalvebexDatabase_Impl supplies each of these accessors, and every call to one returns the same
 * instance.
 */
abstract class GalvebexDatabase: RoomDatabase() {
    /**
     * Accessor names do not follow their return types: drinkHistoryDao returns DbHolder and
     * appDetoxDao returns schedulewifi.DatabaseHolder, so callers should go by the type.
     */
    abstract fun scheduleDao(): ScheduleDao
    abstract fun drinkHistoryDao(): DbHolder
    abstract fun journalDao(): DetoxRepository
    abstract fun selectedAppsDao(): CommunityState
    abstract fun appBlockCountDao(): DatabaseHolder
    abstract fun appDetoxDao(): schedulewifi.DatabaseHolder

    companion object {
        /**
         * Starts null and is a plain var, so whatever builds the database has to store it here;
         * any read before that gets null.
         */
        var instance: GalvebexDatabase? = null

        val migration1 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a DEFAULT to add a NOT NULL column to a table that may already hold
                // rows; each existing row then reads launchCount 0.
                db.execSQL("ALTER TABLE schedule_launch_count_data ADD COLUMN launchCount INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration2 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Migration 4 later drops this table and creates it without selectedWifi, so the
                // column exists only at versions 3 and 4.
                db.execSQL("ALTER TABLE schedule_wifi_data ADD COLUMN selectedWifi TEXT NOT NULL DEFAULT ''")
            }
        }

        // 3. New migration for like/dislike counts
        val migration3 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Add default values so existing rows in the database don't crash
                db.execSQL("ALTER TABLE schedule_blocking_data ADD COLUMN likeCount INTEGER NOT NULL DEFAULT 0")
                // SQLite's ALTER TABLE adds one column per statement, hence two calls; migration 4
                // later recreates this table without either count.
                db.execSQL("ALTER TABLE schedule_blocking_data ADD COLUMN dislikeCount INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration4 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The columns mirror the sixteen fields of AppDetoxItemModel, with Long as
                // INTEGER, String as TEXT and _id as primary key; IF NOT EXISTS keeps this from
                // failing if the table is already there.
                db.execSQL("""
            CREATE TABLE IF NOT EXISTS `app_detox_data` (
                `_id` TEXT NOT NULL, 
                `appDetoxName` TEXT NOT NULL, 
                `appDetoxEmoji` TEXT NOT NULL, 
                `blockTiming` INTEGER NOT NULL, 
                `blockUntil` INTEGER NOT NULL, 
                `daysOfWeek` INTEGER NOT NULL, 
                `selectedApps` TEXT NOT NULL, 
                `selectedWebsite` TEXT NOT NULL, 
                `selectedKeywords` TEXT NOT NULL, 
                `usageTime` INTEGER NOT NULL, 
                `blockingEndTime` INTEGER NOT NULL, 
                `blockingDateTime` INTEGER NOT NULL, 
                `usageBeforeToday` INTEGER NOT NULL, 
                `blockingStartTime` INTEGER NOT NULL, 
                `isTempSession` INTEGER NOT NULL,
                `removeLimitForTodayTime` INTEGER NOT NULL, 
                PRIMARY KEY(`_id`)
            )
        """.trimIndent())
                // The new table is created first, then the old tables are dropped and created
                // again empty, in the shape the later migrations and the entities take. No rows are
                // copied across, so their data is lost on upgrade.
                db.execSQL("DROP TABLE IF EXISTS `schedule_blocking_data`")
                db.execSQL("DROP TABLE IF EXISTS `schedule_wifi_data`")
                db.execSQL("DROP TABLE IF EXISTS `schedule_launch_count_data`")
                // Recreated with the text _id as key, so two schedules may share a name; migration
                // 12 later adds blockedPackages to this shape.
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_blocking_data` (`scheduleName` TEXT NOT NULL, `scheduleEmoji` TEXT NOT NULL, `fromTime` INTEGER NOT NULL, `toTime` INTEGER NOT NULL, `daysOfWeek` INTEGER NOT NULL, `selectedApps` TEXT NOT NULL, `selectedWebsite` TEXT NOT NULL, `selectedKeywords` TEXT NOT NULL, `isEditedFromToDays` INTEGER NOT NULL, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))")
                // Keyed by scheduleName, so inserting a second row with the same name conflicts
                // instead of adding a row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_wifi_data` (`scheduleName` TEXT NOT NULL, `wifiNames` TEXT NOT NULL, `daysOfWeek` INTEGER NOT NULL, `selectedApps` TEXT NOT NULL, PRIMARY KEY(`scheduleName`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_launch_count_data` (`scheduleName` TEXT NOT NULL, `launchCount` INTEGER NOT NULL, `totalLaunchCount` INTEGER NOT NULL, `daysOfWeek` INTEGER NOT NULL, `lastTimeCalculated` INTEGER NOT NULL, `selectedApps` TEXT NOT NULL, PRIMARY KEY(`scheduleName`))")
            }
        }

        val migration5 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE journal ADD COLUMN usageTime INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration6 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE selected_apps_table ADD COLUMN timeRequired INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration7 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE journal ADD COLUMN usageJson TEXT NOT NULL DEFAULT ''")
                db.execSQL("UPDATE journal SET usageJson = ''")
            }
        }

        val migration8 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every existing detox row starts with isDefault 0; the table exists only from
                // migration 4 on, so this ALTER relies on the chain having run that step.
                db.execSQL("ALTER TABLE app_detox_data ADD COLUMN isDefault INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration9 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE app_detox_data ADD COLUMN suspendAfterSessionTime INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration10 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create the journal table anew: an older one, which migrations 5 and 7 altered,
                // has a usageJson column that this one lacks, and nothing reads its rows.
                db.execSQL("DROP TABLE IF EXISTS `journal`")
                // The composite key (date, appDetoxId) allows one row per detox per date; a second
                // insert for the same pair conflicts.
                db.execSQL("""
            CREATE TABLE IF NOT EXISTS `journal` (
                `date` TEXT NOT NULL, 
                `appDetoxId` TEXT NOT NULL, 
                `usageTime` INTEGER NOT NULL, 
                `usedApps` TEXT NOT NULL, 
                PRIMARY KEY(`date`, `appDetoxId`)
            )
        """.trimIndent())
            }
        }

        val migration11 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Adds to the table migration 10 just made, leaving the journal with five columns:
                // date, appDetoxId, usageTime, usedApps and app_title.
                db.execSQL("ALTER TABLE journal ADD COLUMN app_title TEXT NOT NULL DEFAULT ''")
            }
        }

        val migration12 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Goes onto the table that migration 4 recreated; existing schedules get an empty
                // string.
                db.execSQL("ALTER TABLE schedule_blocking_data ADD COLUMN blockedPackages TEXT NOT NULL DEFAULT ''")
            }
        }

    }
}

/*
 * Checks that the database opens, that observers see its writes, and that older files on disk are
 * upgraded to version 13 with their rows kept. GalvebexDatabaseProvider.init builds the database
 * over the static GalvebexDatabase.instance, which closeDatabase clears around every test. The
 * upgrade tests follow a fixed order: init to create the current schema, close, edit the file with
 * plain SQLite and lower its version, then init again so the migrations run on that file.
 */
package org.syretec.galvebex.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

@RunWith(RobolectricTestRunner::class)
class GalvebexDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    // The instance is static: one left by an earlier test's application points at that test's files.
    @Before
    @After
    fun closeDatabase() {
        // Closing releases the connection, so plain SQLite can open and edit the same file in the
        // upgrade tests.
        GalvebexDatabase.instance?.close()
        // Clearing the field makes the next init build a new database rather than return the
        // closed one.
        GalvebexDatabase.instance = null
    }

    @Test
    fun opensAndShowsObserversAnAppDetoxSavedThroughTheRepository() = runBlocking {
        val database = GalvebexDatabaseProvider.init(context)
        // The row is written through journalDao but read back through appDetoxDao, so the test
        // follows a write from one DAO to another DAO's observer.
        val item = AppDetoxItemModel(appDetoxName = "Reels", selectedApps = "com.example.reels", usageTime = 900, _id = "u1_appdetox_1")

        // The row is saved once the table is seen empty; the observer must then see it.
        val rows = withTimeout(10_000) {
            // The timeout turns an observer that never emits a non-empty list into a failure after
            // 10 seconds instead of a hang.
            database.appDetoxDao().observeAppDetoxData()
                .onEach { if (it.isEmpty()) database.journalDao().insertInTransaction(item) }
                .first { it.isNotEmpty() }
        }

        // The row read back must equal the saved model, and exactly one row must be stored.
        assertEquals(listOf(item), rows)
        assertEquals(1, database.appDetoxDao().count())
    }

    @Test
    fun upgradesAVersion12DatabaseAndKeepsItsSchedules() = runBlocking {
        val schedule = ScheduleBlockingItemModel(scheduleName = "Work", fromTime = 9, toTime = 17, _id = "u1_schedule_session_1")
        // The first init creates the file at the current schema, holding one schedule row.
        GalvebexDatabaseProvider.init(context).scheduleDao().insert(schedule)
        closeDatabase()
        // Back to version 12: the column that migration12 adds is not there yet.
        SQLiteDatabase.openDatabase(context.getDatabasePath(GalvebexDatabaseProvider.DATABASE_NAME).path, null, 0).use {
            // Dropping blockedPackages and setting version 12 makes the file look as it did before
            // migration12.
            it.execSQL("ALTER TABLE schedule_blocking_data DROP COLUMN blockedPackages")
            it.version = 12
        }

        // Opening the file again runs the migration from 12 to 13 on it.
        val database = GalvebexDatabaseProvider.init(context)

        assertEquals(1, database.scheduleDao().count())
        val columns = database.openHelper.readableDatabase.query("PRAGMA table_info(schedule_blocking_data)").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
        }
        assertTrue("blockedPackages" in columns)
        assertEquals(13, database.openHelper.readableDatabase.version)
    }

    @Test
    fun upgradesAVersion4DatabaseWhoseSchedulesCanBeStoredAgain() = runBlocking {
        // The count only forces the file to be created on disk at the current schema.
        GalvebexDatabaseProvider.init(context).scheduleDao().count()
        closeDatabase()
        // Back to version 4: the table and the columns that migrations 4 to 12 add are not there yet.
        SQLiteDatabase.openDatabase(context.getDatabasePath(GalvebexDatabaseProvider.DATABASE_NAME).path, null, 0).use {
            it.execSQL("DROP TABLE app_detox_data")
            listOf("journal" to "usageTime", "journal" to "app_title", "selected_apps_table" to "timeRequired",
                "schedule_blocking_data" to "blockedPackages").forEach { (table, column) -> it.execSQL("ALTER TABLE $table DROP COLUMN $column") }
            it.version = 4
        }

        // The upgrade stopped at migration12's ALTER of a table migration4 had dropped.
        val database = GalvebexDatabaseProvider.init(context)
        // This insert writes every column of the model, so it only succeeds if the upgrade has
        // rebuilt the schedule table's columns.
        database.scheduleDao().insert(ScheduleBlockingItemModel(scheduleName = "Work", fromTime = 9, toTime = 17, _id = "u1_schedule_session_1"))

        assertEquals(1, database.scheduleDao().count())
        assertEquals(13, database.openHelper.readableDatabase.version)
    }
}

/*
 * Supplies the concrete Room database. Each DAO accessor reads a lazy that builds its
 * implementation on the first call, passing in this database, and returns that same object
 * afterwards. The same eight table names go to the InvalidationTracker, which watches them so
 * observers hear of changes, and to clearAllTables, which empties them. OpenHelper serves as the
 * open delegate, and initInvalidationTracker lets it start the tracker on the connection it opens.
 * No auto-migrations, auto-migration spec classes or type converters are declared.
 */
package org.syretec.galvebex.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.data.DbHolder
import appblockcount.DbHolder_Impl
import app.detox.DetoxRepository
import appdetox.DetoxRepository_Impl
import drinkhistory.MarkerParams
import drinkhistory.MarkerParams_Impl
import journal.JournalEntryDao
import journal.JournalEntryDao_Impl
import opendelegate.OpenHelper
import scheduleblocking.CommunityState
import scheduleblocking.CommunityState_Impl
import schedulelaunchcount.DatabaseHolder
import schedulelaunchcount.DatabaseHolder_Impl
import selectedapps.ScheduleDao
import selectedapps.ScheduleDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class GalvebexDatabase_Impl : GalvebexDatabase() {
  private val lazyMarkerParams: Lazy<MarkerParams> = lazy { MarkerParams_Impl(this) }

  private val lazyJournalEntryDao: Lazy<JournalEntryDao> = lazy { JournalEntryDao_Impl(this) }

  /**
   * Kotlin's lazy is synchronized by default, so threads racing on the first call still get a
   * single instance.
   */
  private val lazyScheduleDao: Lazy<ScheduleDao> = lazy { ScheduleDao_Impl(this) }

  private val lazyDrinkHistoryDao: Lazy<DbHolder> = lazy { DbHolder_Impl(this) }

  private val lazyJournalDao: Lazy<DetoxRepository> = lazy { DetoxRepository_Impl(this) }

  private val lazySelectedAppsDao: Lazy<CommunityState> = lazy { CommunityState_Impl(this) }

  private val lazyAppBlockCountDao: Lazy<DatabaseHolder> = lazy { DatabaseHolder_Impl(this) }

  private val lazyAppDetoxDao: Lazy<schedulewifi.DatabaseHolder> =
      lazy { schedulewifi.DatabaseHolder_Impl(this) }

  /**
   * There are no auto-migrations. Every schema change comes from the Migration objects in
   * GalvebexDatabase.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The empty maps mean there are no shadow tables and no views; each name must match a real
    // table, since the tracker watches tables by name.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "drink_history", "journal",
        "selected_apps_table", "app_block_count_table", "schedule_blocking_data",
        "app_detox_data", "schedule_launch_count_data", "schedule_wifi_data")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // A new OpenHelper is made on each call and holds this database, so it can reach
    // initInvalidationTracker.
    val _openCallback: RoomOpenDelegate = OpenHelper(this)
    return _openCallback
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Every DAO type maps to an empty list: none of them needs a TypeConverter supplied to the
    // builder.
    _typeConvertersMap.put(MarkerParams::class, emptyList())
    _typeConvertersMap.put(JournalEntryDao::class, emptyList())
    _typeConvertersMap.put(ScheduleDao::class, emptyList())
    _typeConvertersMap.put(DbHolder::class, emptyList())
    _typeConvertersMap.put(CommunityState::class, emptyList())
    _typeConvertersMap.put(DetoxRepository::class, emptyList())
    _typeConvertersMap.put(DatabaseHolder::class, emptyList())
    _typeConvertersMap.put(schedulewifi.DatabaseHolder::class, emptyList())
    return _typeConvertersMap
  }

  public override fun drinkHistoryDao(): DbHolder = lazyDrinkHistoryDao.value

  public override fun journalDao(): DetoxRepository = lazyJournalDao.value

  public override fun selectedAppsDao(): CommunityState = lazySelectedAppsDao.value

  public override fun appBlockCountDao(): DatabaseHolder = lazyAppBlockCountDao.value

  public override fun appDetoxDao(): schedulewifi.DatabaseHolder = lazyAppDetoxDao.value

  public override fun scheduleDao(): ScheduleDao = lazyScheduleDao.value

  override fun clearAllTables() {
    // Deletes the rows of all eight tables but keeps their schema; false tells Room there are no
    // foreign keys to handle during the clear.
    super.performClear(false, "drink_history", "journal", "selected_apps_table",
        "app_block_count_table", "schedule_blocking_data", "app_detox_data",
        "schedule_launch_count_data", "schedule_wifi_data")
  }

  /**
   * OpenHelper.onOpen hands the opened connection here, since RoomDatabase keeps the tracker's
   * set-up protected.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) =
      internalInitInvalidationTracker(connection)
}

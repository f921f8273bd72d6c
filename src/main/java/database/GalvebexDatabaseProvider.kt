package database

import android.content.Context
import androidx.room.Room
import org.syretec.galvebex.data.database.GalvebexDatabase

/**
 * Creates the app's one GalvebexDatabase and keeps it in GalvebexDatabase.instance. The
 * Application calls init at start-up; getInstance hands the database to everything after that.
 */
object GalvebexDatabaseProvider {
    const val DATABASE_NAME = "galvebex_database"

    @JvmStatic
    fun init(context: Context): GalvebexDatabase = synchronized(this) {
        GalvebexDatabase.instance ?: Room.databaseBuilder(
            context.applicationContext,
            GalvebexDatabase::class.java,
            DATABASE_NAME
        ).addMigrations(
            GalvebexDatabase.migration1, GalvebexDatabase.migration2, GalvebexDatabase.migration3,
            GalvebexDatabase.migration4, GalvebexDatabase.migration5, GalvebexDatabase.migration6,
            GalvebexDatabase.migration7, GalvebexDatabase.migration8, GalvebexDatabase.migration9,
            GalvebexDatabase.migration10, GalvebexDatabase.migration11, GalvebexDatabase.migration12,
        ).build().also { GalvebexDatabase.instance = it }
    }

    @JvmStatic
    fun getInstance(): GalvebexDatabase =
        checkNotNull(GalvebexDatabase.instance) { "GalvebexDatabaseProvider.init has not run" }

    /** The database, under the name the block window's code calls it (getInstance). */
    fun getDatabase(): GalvebexDatabase = getInstance()
}

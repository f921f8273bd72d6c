package app.detox

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dao.DetoxDao
import org.syretec.galvebex.data.database.GalvebexDatabase
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class DetoxRepository(
    val database: RoomDatabase
) {
    val detoxDao = DetoxDao(1)
    val usageDao = UsageDao(0)

    suspend fun insertInTransaction(model: AppDetoxItemModel) {
        // Writable and transactional; index 1 routes DetoxWriteAction to the detoxDao insert,
        // never the delete.
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            block = DetoxWriteAction(this, model, 1)
        )
    }
}

/** The database's detox repository (its journalDao), as DetoxListLoader reads it. */
val GalvebexDatabase.detoxRepository: DetoxRepository
    get() = journalDao()

/** The same repository in the call form removeAppDetox and endAppDetox use. */
fun GalvebexDatabase.detoxRepository(): DetoxRepository = journalDao()

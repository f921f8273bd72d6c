// Forwarding class: dbutil.DatabaseUtils.performSuspending is Room's androidx.room.util.performSuspending.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RestrictedApi")

package dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DatabaseUtils {
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}

package journal

import androidx.room.RoomDatabase

/** Written by hand in the shape Room 2.7 generates (no annotation processor runs here). */
class JournalEntryDao_Impl(private val __db: RoomDatabase) : JournalEntryDao

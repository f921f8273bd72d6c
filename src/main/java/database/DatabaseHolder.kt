/*
 * Wraps a Room database passed in at construction and exposes it unchanged.
 */
package database

import androidx.room.RoomDatabase

class DatabaseHolder(val database: RoomDatabase)

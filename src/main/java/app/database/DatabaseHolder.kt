package database

import app.analytics.RoomDatabase

/**
 * Holds a single RoomDatabase reference and adds no behaviour of its own.
 */
class DatabaseHolder(val database: RoomDatabase)

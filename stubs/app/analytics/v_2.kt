// Forwards to androidx.room.RoomDatabase (the short name that the Room-built DAO code uses).
package app.analytics

typealias v_2 = androidx.room.RoomDatabase

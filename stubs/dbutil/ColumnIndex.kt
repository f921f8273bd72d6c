// Forwarding name: dbutil.getColumnIndexOrThrow is Room's SQLiteStatementUtil.getColumnIndexOrThrow.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RestrictedApi")

package dbutil

import androidx.sqlite.SQLiteStatement

fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
    androidx.room.util.getColumnIndexOrThrow(statement, name)

// Forwarding name: r6.a stands for androidx.sqlite.SQLiteConnection.
package r6

typealias a = androidx.sqlite.SQLiteConnection

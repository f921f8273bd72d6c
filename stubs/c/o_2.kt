package c

/** Forwards to androidx.activity.ComponentActivity. */
typealias o_2 = androidx.activity.ComponentActivity

package x5

/** Forwards to androidx.navigation.NavBackStackEntry. */
typealias e_2 = androidx.navigation.NavBackStackEntry

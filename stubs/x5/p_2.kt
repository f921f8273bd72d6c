package x5

/** Forwards to androidx.navigation.NavDestination. */
typealias p_2 = androidx.navigation.NavDestination

package x5

/** Forwards to androidx.navigation.NavHostController. */
typealias t_2 = androidx.navigation.NavHostController

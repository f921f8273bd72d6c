package x5

/** Forwards to androidx.navigation.NavGraphBuilder. */
typealias r = androidx.navigation.NavGraphBuilder

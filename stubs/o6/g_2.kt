package o6

/** Forwards to androidx.savedstate.SavedStateRegistryOwner. */
typealias g_2 = androidx.savedstate.SavedStateRegistryOwner

package di

/** Forwards to kotlinx.coroutines.CoroutineScope. */
typealias b0_2 = kotlinx.coroutines.CoroutineScope

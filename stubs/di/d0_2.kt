package di

/** Forwards to kotlinx.coroutines.CoroutineStart. */
typealias d0_2 = kotlinx.coroutines.CoroutineStart

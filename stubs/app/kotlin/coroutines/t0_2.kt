package app.kotlin.coroutines

/** Forwards to kotlinx.coroutines.DisposableHandle: a is dispose. */
interface t0_2 {
    fun a()
}

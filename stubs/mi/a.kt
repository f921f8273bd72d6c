package mi

/** Forwards to kotlinx.coroutines.sync.Mutex: g is unlock(owner). */
interface a {
    fun g(owner: Any?)
}

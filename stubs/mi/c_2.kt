package mi

import kotlinx.coroutines.sync.Mutex

/** Forwards to kotlinx.coroutines.sync.MutexImpl (what Mutex() makes): b is lock(), g is unlock(owner). */
class c_2 : a {
    private val mutex = Mutex()

    suspend fun b() = mutex.lock()

    override fun g(owner: Any?) = mutex.unlock(owner)
}

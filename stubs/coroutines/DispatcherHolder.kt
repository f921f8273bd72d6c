package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Forwards to kotlinx.coroutines.Dispatchers: default is Dispatchers.Default. */
object DispatcherHolder {
    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default
}

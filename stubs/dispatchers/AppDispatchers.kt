package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Forwards to kotlinx.coroutines.Dispatchers: dispatcher and background are Dispatchers.IO. */
object AppDispatchers {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

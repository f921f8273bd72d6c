package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Forwards to kotlinx.coroutines.Dispatchers: dispatchers and appDispatchers are the Dispatchers
 * object itself, default and defaultDispatcher Dispatchers.Default, io and dispatcher
 * Dispatchers.IO, main Dispatchers.Main.
 */
object DispatcherHolder {
    @JvmField
    val dispatchers: Dispatchers = Dispatchers

    @JvmField
    val appDispatchers: Dispatchers = Dispatchers

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}

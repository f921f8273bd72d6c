package di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Forwards to kotlinx.coroutines.GlobalScope; a is the scope. */
@OptIn(DelicateCoroutinesApi::class)
object e1_2 : CoroutineScope {
    @JvmField
    val a: e1_2 = this

    override val coroutineContext: CoroutineContext get() = GlobalScope.coroutineContext
}

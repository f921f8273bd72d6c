package di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Forwards to kotlinx.coroutines.GlobalScope: a is its instance. */
@OptIn(DelicateCoroutinesApi::class)
object e1_2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}

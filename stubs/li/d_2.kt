package li

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

/**
 * Stands for kotlinx.coroutines.selects.SelectImplementation (internal) as the copied select code
 * (li.a, li.b_2, li.c_2) uses it: made with the caller's context (a_3), its state read through f,
 * c completes the select with the chosen clause and d waits for one. The clause registration and
 * matching live in the library, so neither has a result here.
 */
abstract class d_2(@JvmField val a_3: CoroutineContext) {
    @Volatile
    @JvmField
    var state: Any? = null

    open suspend fun c(): Any? = null

    open suspend fun d(): Any? = null

    companion object {
        @JvmField
        val f: AtomicReferenceFieldUpdater<d_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(d_2::class.java, Any::class.java, "state")
    }
}

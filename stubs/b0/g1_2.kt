// Stands for a compiled suspend lambda of Compose's font loader (internal, kind 4: run the async
// font list loader's load, g3.c_2.a).
package b0

import kotlin.coroutines.Continuation

class g1_2(@JvmField val loader: g3.c_2, @JvmField val continuation: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val load: suspend () -> Unit = { loader.a() }
        return (load as Function1<Continuation<Unit>, Any?>).invoke(completion as Continuation<Unit>)
    }
}

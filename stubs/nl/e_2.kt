// Stands for compiled suspend lambdas of library internals (a flow collector's block, kind 17;
// Mavericks' subscription flow steps, kinds 9 and 10) that only copies of those internals create
// (the coin SuspendTask's last kind, DispatchLambda kind 7); none of them runs in the app, and
// the library's own bodies cannot be reached, so invoking one does nothing.
package nl

import kotlin.coroutines.Continuation

class e_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(first, second, null, continuation, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

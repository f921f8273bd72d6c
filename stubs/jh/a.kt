package jh

/** Forwards to kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is its marker. */
object a {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

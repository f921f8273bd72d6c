package ef

/** Stands for a library holder of a flow (d) that a merged coroutine body collects, and of the latest value (c). */
abstract class d0_2 {
    abstract val d: b0_2
    abstract val c: java.util.concurrent.atomic.AtomicReference<Any?>
}

package ef

/** Stands for a library holder of a flow (d) that a merged coroutine body collects. */
abstract class d0_2 {
    abstract val d: b0_2
}

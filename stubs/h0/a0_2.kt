package h0

/**
 * Stands for an R8-merged library holder class: two values given when made (a, b) and a third
 * (c) set later; a merged coroutine body reads its animation state from c.
 */
open class a0_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField
    var c: Any? = null
}

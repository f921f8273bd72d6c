// Stands for a kotlinx.coroutines channel (internal): k(element) sends without suspending; d is the
// channel's sink whose m takes an element (a merged flow collector's kind 7).
package fi

interface v_2 {
    fun k(element: Any?): Any?
    val d: Sink

    fun interface Sink {
        fun m(element: Any?): Any?
    }
}

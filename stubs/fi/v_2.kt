// Stands for a kotlinx.coroutines channel (internal): k(element) sends without suspending.
package fi

interface v_2 {
    fun k(element: Any?): Any?
}

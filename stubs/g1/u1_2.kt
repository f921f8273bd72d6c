// Stands for the Compose runtime's Recomposer (internal fields): its lock (b), the cause it closed
// with (d) and its state flow (t, set with i).
package g1

abstract class u1_2 {
    abstract val b: Any
    abstract var d: Throwable?
    abstract val t: StateFlow

    abstract class StateFlow {
        abstract fun i(value: Any?): Any?
    }
}

// Stands for a WorkManager constraint tracker holder (internal): the tracker (a_3) whose lock (c)
// guards its listeners (e); f() stops tracking once the last listener leaves.
package g7

abstract class b_2 {
    abstract val a_3: Tracker

    abstract class Tracker {
        abstract val c: Any
        abstract val e: Any?
        abstract fun f()
    }
}

// Stands for a pointer change (internal) as copied lambdas read it: its position and consume().
package pointer

abstract class LayoutValue {
    abstract val position: Long
    abstract fun consume()
}

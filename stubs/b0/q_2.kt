// Stands for a foundation velocity holder (internal): the packed velocity in a.
package b0

abstract class q_2 {
    abstract val a: Long
}

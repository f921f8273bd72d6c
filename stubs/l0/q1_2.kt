// Stands for foundation's text-link scope (internal): its style modifiers (c) and the merged
// style (b).
package l0

abstract class q1_2 {
    abstract val c: List<Any?>
    abstract var b: c3.h_2?
}

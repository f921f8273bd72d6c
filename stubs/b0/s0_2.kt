// Stands for foundation's scrolling logic (internal): R = reverse direction, N = orientation.
package b0

abstract class s0_2 {
    abstract val R: Boolean
    abstract val N: Any?
}

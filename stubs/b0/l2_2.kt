// Stands for a foundation scroll configuration (internal): d is its orientation.
package b0

abstract class l2_2 {
    abstract val d: Any?
}

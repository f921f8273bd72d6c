// Stands for a foundation delta accumulator (internal): the pending delta in e.
package b0

abstract class z2_2 {
    abstract var e: Float
}

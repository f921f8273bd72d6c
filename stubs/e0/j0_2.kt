// Stands for foundation-layout's OffsetNode (internal): rtlAware (D) and the x (B) and y (C)
// offsets in dp.
package e0

abstract class j0_2 {
    abstract val D: Boolean
    abstract val B: Float
    abstract val C: Float
}

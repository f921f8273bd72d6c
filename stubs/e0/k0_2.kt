// Stands for foundation-layout's OffsetPxNode-like node (internal): rtlAware (F) and the x (B) and
// y (C) offsets in dp.
package e0

abstract class k0_2 {
    abstract val F: Boolean
    abstract val B: Float
    abstract val C: Float
}

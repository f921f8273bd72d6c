// Stands for Compose's CacheDrawScope as compiled internals read it: a_3 holds the size (d(),
// packed) and the layout direction; b(block) sets the draw block (its draw result); a() the density.
package w1

abstract class d_2 {
    abstract val a_3: Params
    abstract fun b(block: Any?): pd.g_2

    /** the density */
    open fun a(): Float = 1f

    abstract class Params {
        abstract fun d(): Long
        abstract val layoutDirection: androidx.compose.ui.unit.LayoutDirection
    }
}

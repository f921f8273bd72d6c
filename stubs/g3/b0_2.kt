// Stands for Compose's TypefaceRequest (internal): font family (a), weight (b), style (c, the
// FontStyle value) and synthesis (d).
package g3

abstract class b0_2 {
    abstract val a: Any?
    abstract val b: t_2
    abstract val c: Int
    abstract val d: Any?
}

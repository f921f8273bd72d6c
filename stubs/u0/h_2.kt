// Stands for Compose's typeface result cache (internal) as a copied lambda reads it: its lock (b)
// and its cache (c, an u.r).
package u0

abstract class h_2 {
    abstract val b: Any
    abstract val c: Any?
    /** The value a merged flow collector (kind 8) hands to the view in b. */
    abstract fun w(): Any?
}

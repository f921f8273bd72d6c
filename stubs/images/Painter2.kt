// Stands for a painter holder (internal) of a copied indicator draw lambda: get() is the painter's
// intrinsic size holder.
package images

abstract class Painter2 {
    abstract fun get(): Any?
}

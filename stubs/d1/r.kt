// Stands for a foundation draw node (internal) whose colour animation (K) a copied draw lambda
// reads: d() is the animation's current colour (boxed).
package d1

abstract class r {
    abstract val K: ColorAnimation?

    abstract class ColorAnimation {
        abstract fun d(): Any?
    }
}

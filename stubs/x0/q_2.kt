// Stands for material's drag callback (internal): a is its drag logic, whose m and f(delta) a
// copied velocity lambda hands to u.c0_2.c.
package x0

abstract class q_2 {
    abstract val a: DragLogic

    abstract class DragLogic {
        abstract val m: Any?
        abstract fun f(delta: Float): Any?
    }
}

// Stands for a library object (internal) whose outlined static b(object, ref) a copied lambda
// calls; nothing in the app uses its result.
package p7

abstract class a0_2 {
    companion object {
        @JvmStatic
        fun b(target: a0_2, ref: Any?): Any? = Unit
    }
}

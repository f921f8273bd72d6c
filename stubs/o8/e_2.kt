// Stands for a library handle (internal) whose pending work list (b) a copied lambda updates.
package o8

abstract class e_2 {
    abstract val b: Any?
}

// Stands for a foundation insets holder (internal): the window-insets state in a.
package e1

abstract class c_2 {
    abstract val a: Any?
}

// Stands for Compose's link annotation holder (internal): the annotation in a_3.
package c3

abstract class f_2 {
    abstract val a_3: Any?
}

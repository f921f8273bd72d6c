// Stands for a Compose UI node (internal) whose animation (a) takes each emitted value through i.
package s2

abstract class d2_2 {
    abstract val a: FloatTarget

    fun interface FloatTarget {
        fun i(value: Float)
    }
}

// Stands for a foundation colour source (internal): a() is the colour, packed.
package d1

abstract class x1_2 {
    abstract fun a(): Long
}

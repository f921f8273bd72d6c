// Stands for a library vector of pending work (internal): k removes one entry.
package i1

abstract class e_2 {
    abstract fun k(item: Any?): Any?
}

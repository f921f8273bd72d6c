// Stands for androidx.collection's MutableScatterSet as compiled internals read it: a(element)
// adds, b is the element array, a_3 the metadata words.
package u

abstract class i0_2<E> {
    abstract fun a(element: Any?): Boolean
    abstract val b: Array<Any?>
    abstract val a_3: LongArray
}

// Stands for the Compose tooling's slot-table view (internal) as a copied tooling lambda reads it:
// a holds the slots (c the table, C whether it is usable, D() the extra owners).
package r1

abstract class c_2 {
    abstract val a: Slots

    abstract class Slots {
        abstract val c: Table
        abstract val C: Boolean
        abstract fun D(): Any?
    }

    /** The slot table: e() opens a reader, b is the group count. */
    abstract class Table {
        abstract fun e(): Reader
        abstract val b: Int
    }

    /** A slot-table reader: node (l, n), group fields (b, c, e), slot (h) and close (c()). */
    abstract class Reader {
        abstract fun l(index: Int): Boolean
        abstract fun n(index: Int): Any?
        abstract val b: IntArray
        abstract val c: Int
        abstract val e: Int
        abstract fun h(index: Int, slot: Int): Any?
        abstract fun c()
    }
}

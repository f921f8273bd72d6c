// Stands for WorkManager's Processor (internal) as a copied lambda reads it: its work database (c,
// run in a transaction with p), its configuration (b) and its schedulers (e).
package c7

abstract class y_2 {
    abstract val b: Any?
    abstract val c: Database
    abstract val e: Any?

    abstract class Database {
        abstract fun p(block: Any?): Any?
    }
}

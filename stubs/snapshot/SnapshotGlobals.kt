// Stands for the Compose runtime's snapshot globals (Snapshot.kt: the global lock and the list of
// global write observers, both private to the runtime). Only a copy of the runtime's own global
// write-observer lambda (MultiActionLambda kind 1, which nothing creates) reads them; the runtime's
// own list cannot be reached, so this one holds none.
package snapshot

object SnapshotGlobals {
    @JvmField val lock = Any()

    @JvmField val writeObservers: List<Any?> = emptyList()
}

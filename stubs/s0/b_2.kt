// Stands for a Compose text request (internal) that a copied library task (coin SuspendTask kind 9)
// holds in a state while its work (b.e()) runs.
package s0

abstract class b_2 {
    abstract val b: Work

    interface Work {
        suspend fun e()
    }
}

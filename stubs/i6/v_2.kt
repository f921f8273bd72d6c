// Stand-in for Room's RoomDatabase as its transaction helper reads it (k isOpen, n inTransaction's
// own-thread check, l the write-ahead log check, and the executor that runs transactions).
package i6

import java.util.concurrent.Executor

abstract class v_2 {
    abstract fun k(): Boolean
    abstract fun n(): Boolean
    abstract fun l(): Boolean
    abstract val internalTransactionExecutor: Executor
}

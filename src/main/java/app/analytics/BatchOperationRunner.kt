/*
 * Runs an array of basic operations inside a suspend transaction callback. Each ADD or REMOVE goes
 * to OperationHandler with both handlers and the operation's index, and NO_OP does nothing.
 */
package app.analytics

import database.Transaction

class BatchOperationRunner(
    val operations: Array<BasicOperation>,
    val addOperation: OperationHandler,
    val removeOperation: OperationState,
) : suspend (Transaction) -> Unit {
    // Applies each operation to the entry at its position in the array.
    override suspend fun invoke(transaction: Transaction) {
        // The index also advances for NO_OP entries, so it always equals the array position.
        var index = 0;
        for(operation in operations) {
            when(operation) {
                BasicOperation.NO_OP -> {}
                BasicOperation.ADD -> OperationHandler.handleAdd(addOperation, removeOperation, index)
                BasicOperation.REMOVE -> OperationHandler.handleRemove(addOperation, removeOperation, index)
            }
            ++index
        }
    }
}

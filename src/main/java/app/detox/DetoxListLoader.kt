/*
 * Reads detox items through the repository's database in a read-only suspending Room call made
 * outside a transaction.
 */
package app.detox

import androidx.room.util.performSuspending
import app.lambdas.DispatchingFunction1
import app.ui.ActionRouter
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

object DetoxListLoader {

    suspend fun loadDetoxItems(): List<AppDetoxItemModel> {
        val repository = ActionRouter.instance.detoxRepository
        val detoxItems = performSuspending(
            db = repository.database,
            isReadOnly = true,
            inTransaction = false,
            block = DispatchingFunction1(21)
        )

        // A null result becomes an empty list, while a result that is not a list would throw
        // ClassCastException.
        return detoxItems as List<AppDetoxItemModel>? ?: emptyList()
    }
}

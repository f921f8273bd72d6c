/*
 * Two private AppDetoxViewModel extensions: one reacts to each emission of the DAO's detox flow by
 * calling unlockAppNdApply, the other loads detox items and passes them to c.
 */
package app.detox2

import app.detox.DetoxListLoader
import database.GalvebexDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import viewmodel.c

// Re-runs on every change to the app_detox_data table
private suspend fun AppDetoxViewModel.observeDetoxTable(scope: CoroutineScope) {
    GalvebexDatabaseProvider.getInstance().appDetoxDao().observeAppDetoxData().collect {
        unlockAppNdApply(scope)
    }
}

private suspend fun AppDetoxViewModel.loadDetoxItemsIntoState() {
    val items = DetoxListLoader.loadDetoxItems()
    // Only the call to c is wrapped, so its exceptions are swallowed, while a failure in
    // loadDetoxItems still reaches the caller.
    runCatching {
        c {
            copy(appDetoxList = items)
        }
    }
}

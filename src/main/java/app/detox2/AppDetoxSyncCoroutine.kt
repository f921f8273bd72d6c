package app.detox2

import app.detox.DetoxListLoader
import database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel

// Re-runs on every change to the app_detox_data table
private suspend fun AppDetoxViewModel.observeDetoxTable(scope: CoroutineScope) {
    AppDatabase.getInstance().appDetoxDao().observeAppDetoxData().collect {
        unlockAppNdApply(scope)
    }
}

/**
 * Any exception from setState is swallowed by runCatching, so that update is dropped.
 */
private suspend fun AppDetoxViewModel.loadDetoxItemsIntoState() {
    // Loading runs outside runCatching, so loader exceptions still propagate to the caller.
    val items = DetoxListLoader.loadDetoxItems()
    runCatching {
        setState {
            copy(detoxItems = items)
        }
    }
}

package app.detox2

import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/**
 * Sends the change of an app limit to the backend (pushDetoxSessionCoroutine). [change] says what
 * happened to it: 2 when it is removed (removeAppDetox: pushed with status "deleted"), 4 when it is
 * saved (saveAppDetoxSession: pushed as an update); [isFinished] marks a limit whose time ran out.
 */
object AppDetoxRefresher {
    suspend fun refresh(model: AppDetoxItemModel, isFinished: Boolean, change: Int) =
        pushDetoxSessionCoroutine(model, isDeleted = change == 2, isFinished = isFinished)
}

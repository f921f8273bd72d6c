package overlay

/**
 * A scope that can be closed (r32-facades, written from app.ui.components2.DispatchLambda kind 0,
 * its one caller: an action runs, then the scope is closed unless the given condition says no).
 */
interface CloseableScope {
    fun close()
}

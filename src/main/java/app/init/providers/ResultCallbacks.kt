package app.init.providers

/**
 * Callbacks that hear a yes/no result, picked by kind: 7 is the join-by-code check of the focus
 * room page. The join shows its own message (room full, room not found, no matching apps) through
 * DispatchingLambda kind 14, so a room that is not found needs nothing more here.
 */
class ResultCallbacks(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(found: Boolean) {
    }
}

package focus

/**
 * The focus room page's message slot: the room join's message callback (DispatchingLambda kind 14)
 * clears it once the message is handed to the screen.
 */
object FocusSessionState {
    @JvmStatic
    var message: String = ""
}

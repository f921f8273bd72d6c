package callbacks

/**
 * A callback that takes no input and does nothing, by kind (LandingSheetContent's end-session
 * dialog builds kind 25 once and keeps it as its confirm action).
 */
class EmptyCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

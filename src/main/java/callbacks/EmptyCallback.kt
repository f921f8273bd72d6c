package callbacks

/**
 * A callback that takes no input and does nothing, by kind (LandingSheetContent's end-session
 * dialog builds kind 25 once and keeps it; the dialog's own buttons close it).
 */
class EmptyCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

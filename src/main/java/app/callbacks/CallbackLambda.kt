package app.callbacks

/**
 * The click handler of the friend-name menu item in FriendMenuLambdaAppKinds (kind 6, its case 2):
 * it captures nothing, takes no argument, and no file gives it an effect, so a tap does nothing.
 */
class CallbackLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

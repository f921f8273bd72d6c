package app.actions

/**
 * The click handler of the friend-name menu item in FriendMenuLambdaAppKinds (kind 24, its else
 * case): it captures nothing, takes no argument, and no file gives it an effect, so a tap does
 * nothing.
 */
class ActionLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

package adapters

/**
 * A click callback as a remembered wrapper (kind 16, the only one used: the coin menu row's tap),
 * which runs [action].
 */
class InvokeAction(private val kind: Int, private val action: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}

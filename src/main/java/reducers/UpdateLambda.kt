package reducers

/**
 * A state reducer that hands the state to a held reducer (kind 1: MultiTaskCoroutine task 11 passes
 * FocusSessionSwitchLambda kind 1, which moves the focus page to the chosen setup step).
 */
class UpdateLambda(private val reducer: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> reducer(state)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

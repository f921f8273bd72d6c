package app.ui.composables

/**
 * DispatchLambda kind 3 (split off, r31-d): the restart lambda of android.support.v4.media.session.a.n(state, composer, changed), which no file declares and whose name gives no role. Waits (left-out.txt); nothing constructs it.
 */
class DispatchLambdaWaitingKinds : DispatchLambda {
    constructor(state: g1.a1_2, kind: Int) : super(state, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val state = this.state
        when (kind) {
            3 -> {
                val composer = p1 as g1.n_2
                p2 as Int
                android.support.v4.media.session.a.n(state, composer, g1.b_2.t(7))
            }
            else -> return super.invoke(p1, p2)
        }
        return Unit
    }
}

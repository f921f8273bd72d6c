package app.lambdas

import kotlin.jvm.functions.Function3

/** Composable slot that ignores its arguments and draws nothing. */
object ListUpdateAction : Function3<List<*>, g1.n_2, Int, Unit> {
    /**
     * All three arguments are ignored, so a null or empty list and any flag value behave the same.
     */
    override fun invoke(list: List<*>, composer: g1.n_2, changed: Int) {
    }
}

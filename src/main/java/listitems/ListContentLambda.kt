package listitems

import androidx.compose.runtime.State
import app.features.FocusSessionItem
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * A lazy list's content (called with the list scope), by [kind]: 4 is the focus room page's create
 * tab (app.lambdas.ScreenContentLambda kind 0), the rows a room is created from, as the focus
 * session page's list (app.features.FocusSessionListContent) has them: the selected apps
 * ([first], a list of names), the duration ([second]) and the intention ([third]), each a
 * FocusSessionItem of [focusSessionViewModel].
 */
class ListContentLambda(
    private val focusSessionViewModel: FocusSessionViewModel,
    private val first: State<*>,
    private val second: State<*>,
    private val third: State<*>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            4 -> {
                a4.k_2.n(scope, o1.c_2(FocusSessionItem(focusSessionViewModel, first, 0), true, 412566151))
                a4.k_2.n(scope, o1.c_2(FocusSessionItem(focusSessionViewModel, second, 1), true, -789404114))
                a4.k_2.n(scope, o1.c_2(FocusSessionItem(focusSessionViewModel, third, 2), true, -2081473523))
            }
            else -> throw IllegalStateException("ListContentLambda kind $kind")
        }
        return Unit
    }
}

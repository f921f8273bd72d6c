/*
 * Supplies the lazy-list content for the focus session page. Invoked with a LazyListScope, it
 * wraps a new index-0 SessionDetailsContent in a ComposableLambda and passes it to
 * startMessageFlow. The six constructor values are kept in fields with unrelated names and are
 * read back out by position.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import composable.ComposableLambda
import app.compose.util.startMessageFlow
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * Shared lambda for lazy list content and box placement; [index] selects the variant.
 */
open class SessionListContent protected constructor(
    @JvmField val index: Int,
    @JvmField val rowPositions: Any?,
    @JvmField val columnPositions: Any?,
    @JvmField val groupedSizes: Any?,
    @JvmField val row: Any?,
    @JvmField val column: Any?,
    @JvmField val parentData: Any?
) : Function1<Any?, Any?> {

    /**
     * The parameter names do not match what SessionDetailsContent passes in: its coinsStake,
     * viewModel, sessionTimeLambda, intentionList, keywordList and earnAmount arrive here in that
     * order.
     */
    constructor(
        sessionTimeLambda: String?,
        intentionList: FocusSessionViewModel,
        earnAmount: State<*>,
        coinsStake: State<*>,
        isLoading: MutableState<*>,
        keywordList: State<*>
    ) : this(0, sessionTimeLambda, intentionList, earnAmount, coinsStake, isLoading, keywordList)

    override fun invoke(p1: Any?): Any? {

        return when (index) {
            // Focus session page list content
            0 -> {
                // Each field is cast back to the type that the second SessionDetailsContent
                // constructor expects, so a mismatched value throws here.
                val sessionTimeLambda = rowPositions as String?
                val intentionList = columnPositions as FocusSessionViewModel
                val earnAmount = groupedSizes as State<*>
                val coinsStake = row as State<*>
                val isLoading = column as MutableState<*>
                val keywordList = parentData as State<*>
                val totalMinutes = p1 as LazyListScope

                // The ComposableLambda and its SessionDetailsContent are created anew on every
                // invoke, so each list rebuild gets fresh instances.
                totalMinutes.startMessageFlow(
                    ComposableLambda(
                        SessionDetailsContent(
                            sessionTimeLambda,
                            intentionList,
                            earnAmount,
                            coinsStake,
                            isLoading,
                            keywordList
                        ),
                        true,
                        -1039109084,
                    )
                )
                Unit
            }

            else -> throw IllegalStateException("SessionListContent index $index")
        }
    }
}

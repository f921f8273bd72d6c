// Forwarding name: flows.FlowOps.distinct is kotlinx.coroutines.flow's distinctUntilChanged, over
// the snapshot flow of a list's last visible index (app.ui3.CoinBalanceCollector, its one caller).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOps {
    /** [flow] without consecutive repeats; its values are the list positions (Int?) it carries. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun distinct(flow: Flow<Any?>): Flow<Int?> = flow.distinctUntilChanged() as Flow<Int?>
}

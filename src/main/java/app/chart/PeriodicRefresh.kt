package app.chart

import chart.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PeriodicRefresh(
    private val scope: h_2,
    private val items: List<Any?>,
    private val mode: Boolean,
) : suspend (CoroutineScope) -> Unit {

    // Pushes the items again every two seconds for as long as the coroutine stays active.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            val dataSnapshot = items
            // mode true sends 1, false sends 3.
            scope.b(StateUpdateLambda(dataSnapshot, if (mode) 1 else 3))
            // Cancellation can also end the loop here, since delay throws when cancelled.
            delay(2000L)
        }
    }
}

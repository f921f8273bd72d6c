/*
 * Runs PeriodicRefresh inside context r0_2.a with the same label and items. isRefreshing becomes
 * its mode, so each pushed StateUpdateLambda carries 1 when true and 3 when false.
 */
package app.chart

import chart.h_2
import di.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RefreshLauncher(
    private val label: h_2,
    private val items: List<Any?>,
    private val isRefreshing: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (isRefreshing) {
            withContext(r0_2.a, PeriodicRefresh(label, items, true))
        } else {
            withContext(r0_2.a, PeriodicRefresh(label, items, false))
        }
    }
}

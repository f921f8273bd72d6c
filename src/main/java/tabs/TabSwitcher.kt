package tabs

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import g1.runComposable

/**
 * The page tabs in the compiled (args..., composer, changed) form that the first commit's
 * app.lambdas.ScreenContentLambda kind 0 (the focus room page's Create and Join tabs) calls.
 */
object TabSwitcher {
    /**
     * A tab row of [labels]: the tab at [selected]'s index is selected, and a click on a tab stores
     * its index in [selected] (the page shows the content of the tab at that index).
     */
    @JvmStatic
    fun Tabs(labels: List<String>, selected: MutableState<*>, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            @Suppress("UNCHECKED_CAST")
            val index = selected as MutableState<Any?>
            TabRow((index.value as Number).toInt()) {
                labels.forEachIndexed { i, label ->
                    Tab(selected = (index.value as Number).toInt() == i, onClick = { index.value = i }, text = { Text(label) })
                }
            }
        }
}

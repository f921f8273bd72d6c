package app.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g1.runComposable

/**
 * A lazy-list item over one captured value; [kind] picks it. Kind 8 (app.chart.StateUpdateLambda
 * kind 10, one row per string): the string as a text row.
 */
class ComposeLambda(@JvmField val value: Any?, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        when (kind) {
            8 -> composer.runComposable(changed) {
                Text(value as String, Modifier.fillMaxWidth().padding(vertical = 8.dp), color = Color.White)
            }
            else -> throw IllegalStateException("app.lambdas.ComposeLambda kind $kind is not written yet")
        }
    }
}

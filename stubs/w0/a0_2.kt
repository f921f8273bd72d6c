// Forwarding class: w0.a0_2 stands for androidx.compose.ui.res.colorResource (colours as packed
// Color values).
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import g1.runComposable

object a0_2 {
    /** colorResource(id) with the caller's composer */
    @JvmStatic
    fun l(composer: Composer, id: Int): Long = composer.runComposable { colorResource(id).value.toLong() }

    /** colorResource(id) */
    @Composable
    fun l(id: Int): Color = colorResource(id)
}

// Forwarding class: selection.ResourceColors.colorFor stands for androidx.compose.ui.res.colorResource
// in the compiled call form (composer, id), giving the colour packed as a Long.
package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import g1.runComposable

object ResourceColors {
    @JvmStatic
    fun colorFor(composer: Composer, id: Int): Long = composer.runComposable { colorResource(id).value.toLong() }
}

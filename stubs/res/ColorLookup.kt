// Forwarding class: res.ColorLookup stands for androidx.compose.ui.res.colorResource (packed), called
// with an explicit composer (as res.ColorResourceReader).
package res

import androidx.compose.runtime.Composer

object ColorLookup {
    @JvmStatic fun color(composer: Any, id: Int): Long = ColorResourceReader.colorResource(composer as Composer, id)
}

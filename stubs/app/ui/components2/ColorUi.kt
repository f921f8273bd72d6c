// Forwarding class: app.ui.components2.ColorUi stands for androidx.compose.ui.res.colorResource with
// an explicit composer, the colour packed (as res.ColorResourceReader).
package app.ui.components2

import androidx.compose.runtime.Composer

object ColorUi {
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): Long = res.ColorResourceReader.colorResource(composer, id)
}

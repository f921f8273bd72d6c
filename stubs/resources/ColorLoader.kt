// Forwarding class: resources.ColorLoader stands for androidx.compose.ui.res.colorResource with an
// explicit composer (the colour packed in a Long, as w0.a0_2.l gives it).
package resources

import androidx.compose.runtime.Composer

object ColorLoader {
    @JvmStatic fun colorResource(composer: Composer, id: Int): Long = w0.a0_2.l(composer, id)
}

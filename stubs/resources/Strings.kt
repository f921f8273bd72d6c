// Forwarding class: resources.Strings stands for androidx.compose.ui.res.stringResource with an
// explicit composer (as w0.i0_2.h).
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = w0.i0_2.h(composer, id)
}

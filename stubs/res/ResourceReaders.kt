// Forwarding classes: res.ColorResourceReader / res.StringResourceReader stand for
// androidx.compose.ui.res.colorResource / stringResource called with an explicit composer (the
// colour packed).
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import g1.runComposable

object ColorResourceReader {
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): Long = composer.runComposable { colorResource(id).value.toLong() }
}

object StringResourceReader {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.runComposable { stringResource(id) }
}

package cards

import androidx.compose.runtime.Composer
import app.ui.TitledCard
import g1.runComposable

/**
 * app.ui.TitledCard in the compiled form that compiled callers use: the composer, its changed flags
 * and the default mask (bit 1: highlighted left out) last.
 */
object Cards {
    @JvmStatic
    fun TitledCard(title: String, highlighted: Boolean, callback: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { TitledCard(title, if (defaults and 2 != 0) false else highlighted, callback) }
}

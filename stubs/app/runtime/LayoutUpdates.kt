// Forwarding class: app.runtime.LayoutUpdates stands for a piece of compiled layout code: the node's
// materialized modifier written through its setter (Updater.set, as runtime.Updater), then the
// Modifier of a scaled height that the next Spacer takes.
package app.runtime

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale

object LayoutUpdates {
    @JvmStatic
    fun modifierWithHeight(composer: Composer, materialized: Any?, setModifier: Function2<*, *, *>, height: Int, modifier: Modifier): Modifier {
        runtime.Updater.set(composer, materialized, setModifier)
        return modifier.height(ScreenScale.scaledDp(height).dp)
    }
}

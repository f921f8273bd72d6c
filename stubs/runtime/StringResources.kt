// Forwarding class: runtime.StringResources stands for an outlined piece of compiled Compose code:
// Updater.set of a node's modifier, then Modifier.height of a screen-scaled size for the spacer
// emitted next.
package runtime

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale

object StringResources {
    /** Updater.set(composer, value, setter), then modifier.height(size scaled) */
    @JvmStatic
    fun applyModifier(composer: Composer, value: Any?, setter: Function2<*, *, *>, size: Int, modifier: Modifier): Modifier {
        Updater.set(composer, value, setter)
        return modifier.height(ScreenScale.scaleInt(size).dp)
    }
}

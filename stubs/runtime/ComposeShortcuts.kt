// Forwarding class: runtime.ComposeShortcuts stands for two compiled-code shortcuts of the landing
// cards: heightAfterModifier sets a layout node's materialized modifier (Updater.set with the node's
// modifier setter) and hands back [base] with a height of [height] scaled dp, for the spacer that
// follows; roundedBackground is a background of [color] in a [corner]-dp rounded shape (as
// spacing.Spacing.roundedBackground).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeShortcuts {
    @JvmStatic
    fun heightAfterModifier(composer: Any, materialized: Modifier, setModifier: Function2<*, *, *>, height: Int, base: Modifier): Modifier {
        Updater.set(composer as Composer, materialized, setModifier)
        return androidx.compose.foundation.layout.c_2.d(base, app.screen.dimen.ScreenScale.dp(height))
    }

    @JvmStatic fun roundedBackground(corner: Int, modifier: Modifier, color: Long): Modifier = spacing.Spacing.roundedBackground(corner, modifier, color)
}

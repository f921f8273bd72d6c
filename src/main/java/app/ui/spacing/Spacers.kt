package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import g1.runComposable

/** Gaps between the pieces of a screen, in dp for a 412dp wide screen. */
object Spacers {
    /** A vertical gap of [height] (scaled), compiled form. */
    @JvmStatic
    fun vertical(height: Int, modifier: Modifier, composer: Composer) =
        composer.runComposable { Spacer(modifier.height(ScreenScale.scaleInt(height).dp)) }
}

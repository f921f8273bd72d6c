package app.util5

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.resources.ColorResources
import app.resources.DrawableResources
import app.screen.dimen.scaledDp
import g1.runComposable

object t1_2 {
    /** A small decorative star of [size] scaled dp on [modifier], with the caller's composer. */
    @JvmStatic
    fun s(size: Int, changed: Int, composer: Composer, modifier: Modifier) = composer.runComposable {
        Icon(
            painterResource(DrawableResources.new_star), contentDescription = null,
            modifier = modifier.size(scaledDp(size)), tint = colorResource(ColorResources.color_FFBD14),
        )
    }
}

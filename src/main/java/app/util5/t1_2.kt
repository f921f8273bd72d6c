package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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

    /**
     * One placeholder row of an onboarding list (a dim rounded bar across the width, in the place of a
     * row that has nothing to show yet), with the caller's composer.
     */
    @JvmStatic
    fun j(composer: Composer, changed: Int) = composer.runComposable {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = scaledDp(21), vertical = scaledDp(6)).height(scaledDp(60))
                .background(colorResource(ColorResources.color_2E2E2E), RoundedCornerShape(scaledDp(10)))
        )
    }
}

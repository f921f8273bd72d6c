package app.ui.overlay

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources
import app.ui.screens.runContent

/**
 * While [isLoading] is true, dims everything under it with [color], swallows taps, and spins a
 * progress wheel in the middle; otherwise draws nothing.
 */
@Composable
fun LoadingOverlay(
    context: Context,
    isLoading: Boolean?,
    modifier: Modifier? = null,
    color: Color = colorResource(ColorResources.overlay_dark_40),
) {
    if (isLoading != true) return
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .background(color)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(ColorResources.white))
    }
}

/** The compiled form of [LoadingOverlay]: bits 2 and 3 of [defaults] leave modifier and colour. */
object LoadingOverlay {
    @JvmStatic
    fun show(context: Context, isLoading: Boolean?, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.runContent {
            val overlayColor = if (defaults and 8 != 0) colorResource(ColorResources.overlay_dark_40) else Color(color.toULong())
            LoadingOverlay(context, isLoading, if (defaults and 4 != 0) null else modifier, overlayColor)
        }
    }

    @JvmStatic
    operator fun invoke(context: Context, isLoading: Boolean?, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        show(context, isLoading, modifier, color, composer, changed, defaults)

    @JvmStatic
    fun Show(context: Context, isLoading: Boolean?, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        show(context, isLoading, modifier, color, composer, changed, defaults)
}

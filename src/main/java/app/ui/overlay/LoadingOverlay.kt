package app.ui.overlay

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources
import app.ui.screens.runContent
import app.ui4.LottieLoadingContent

/**
 * While [isLoading] is true, dims everything under it with [color], swallows taps, and plays the
 * loading animation in the middle (the first commit's app.ui4.LottieLoadingContent); otherwise
 * draws nothing.
 */
@Composable
fun LoadingOverlay(
    context: Context,
    isLoading: Boolean?,
    modifier: Modifier? = null,
    color: Color = colorResource(ColorResources.overlay_dark_40),
) {
    if (isLoading != true) return
    LottieLoadingContent(modifier ?: Modifier, color.value.toLong(), context)(true, currentComposer, 0)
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

package app.ui.gradient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import g1.runComposable

/** Gradient pieces, written from their first-commit caller, LambdaDispatcherAppKinds kind 25. */
object GradientViews {
    /**
     * A full-width 1dp divider fading from transparent through grey to transparent (kind 25, the
     * only child of its padded box); [state], the caller's flag, is handed in but drawn by nothing
     * here. Compiled form (composer, changed).
     */
    @JvmStatic
    fun GradientDivider(state: MutableState<*>, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val grey = colorResource(ColorResources.color_8E918F)
        Box(Modifier.fillMaxWidth().height(1.dp).background(Brush.horizontalGradient(listOf(Color.Transparent, grey, Color.Transparent))))
    }
}

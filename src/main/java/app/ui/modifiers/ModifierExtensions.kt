package app.ui.modifiers

import androidx.compose.ui.Modifier
import app.screen.dimen.ScreenScale
import app.ui.util.ComposeHelpers
import shapes.RoundedShapes

/** Modifier and spacer helpers in the compiled form the streak card (StreakCardLambda) calls. */
object ModifierExtensions {
    /** A background of [color] in a shape rounded by [dp] scaled dp (as [ComposeHelpers.backgroundFromResource]). */
    @JvmStatic
    fun roundedBackground(dp: Int, modifier: Modifier, color: Long): Modifier =
        androidx.compose.foundation.a.b(modifier, color, RoundedShapes.of(ScreenScale.scaleInt(dp)))

    /** A vertical spacer of [size] scaled dp ([spacing.Spacing.verticalSpacer]). */
    @JvmStatic
    fun verticalSpacer(size: Int, modifier: Modifier, composer: Any) = spacing.Spacing.verticalSpacer(size, modifier, composer)
}

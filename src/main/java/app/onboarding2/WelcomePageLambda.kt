/*
 * Draws one of four pieces of the welcome page, picked by caseIndex, using the composer and
 * changed flags passed as the second and third arguments. The companion object holds one shared
 * instance for each piece. Case 0 paints the welcome background across the full width, case 1
 * shows the title in bold white Lato, case 2 adds vertical space of 9, and any other index shows
 * the message in normal-weight Lato in the A1A1A1 theme color. Both texts fill the width with the
 * same scaled padding values of 58, 0, 58, 0.
 */
package app.onboarding2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.compose.ComposableFunction3
import shortcuts.ComposeShortcuts as ComposeSpacing
import app.compose.util2.ImageScaling
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import app.ui.components2.IconProvider
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.nav.TextComposable
import app.compose.helpers.t0_2.b as BackgroundRound

class WelcomePageLambda(val caseIndex: Int) : ComposableFunction3 {
    /**
     * p1 is unused; p2 must be a Composer and p3 a Number, or the casts throw.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // With the flags masked by 0x11 equal to 16 and skipping allowed, the body is skipped and
        // the previous output kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (caseIndex) {
            0 -> {
                val bgImage2 = IconProvider.painter(DrawableResources.welcome_page_bg, 0, composer)
                // aspectRatio 0.97 makes the height width divided by 0.97, e.g. a width of 360
                // gives a height of about 371.
                val backgroundRound = Modifier.fillMaxWidth(1.0f).aspectRatio(0.97f)
                BackgroundRound(bgImage2, backgroundRound, null, ImageScaling.pageBackground, 0.0f, composer, 25008, 104)
            }
            1 -> {
                val value = TorteMexUi.getStringResource(composer, StringResources.welcome_to_galvebex)
                val latoStyle = AppTypography.latoStyle
                // The 24 goes through ScreenScale.scaleFloat before becoming sp, so the final size
                // follows that scaling.
                val sp = ScreenScale.scaleFloat(24).sp
                val white = UiHelpers.getThemeColor(composer, ColorResources.white)
                val bold = FontWeight.Bold
                // copy keeps every other property of latoStyle and replaces only color, size,
                // weight and alignment.
                val textStyle = latoStyle.copy(color = white, fontSize = sp, fontWeight = bold, textAlign = TextAlign.Start)
                val modifier2 = Modifier.fillMaxWidth(1.0f).padding(
                    ScreenScale.scaleDp(58), ScreenScale.scaleDp(0), ScreenScale.scaleDp(58), ScreenScale.scaleDp(0)
                )
                TextComposable(value, modifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532)
            }
            2 -> {
                // Only adds vertical space of 9 and draws nothing, despite the DIVIDER name in the
                // companion.
                ComposeSpacing.verticalSpace(9, Modifier, composer)
            }
            else -> {
                val value = TorteMexUi.getStringResource(composer, StringResources.welcome_to_galvebex_message)
                val latoStyle = AppTypography.latoStyle
                // The message uses a scaled 14 in place of the title's 24, with normal weight and
                // the A1A1A1 theme color in place of bold white.
                val sp = ScreenScale.scaleFloat(14).sp
                val color2 = UiHelpers.getThemeColor(composer, ColorResources.A1A1A1)
                val normal = FontWeight.Normal
                val textStyle = latoStyle.copy(color = color2, fontSize = sp, fontWeight = normal, textAlign = TextAlign.Start)
                val modifier2 = Modifier.fillMaxWidth(1.0f).padding(
                    ScreenScale.scaleDp(58), ScreenScale.scaleDp(0), ScreenScale.scaleDp(58), ScreenScale.scaleDp(0)
                )
                TextComposable(value, modifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532)
            }
        }

        return Unit
    }

    /**
     * Shared instances let callers reuse one object per piece rather than building a new lambda on
     * each use; MESSAGE's index 3 reaches the else branch.
     */
    companion object {
        @JvmField
        val BACKGROUND = WelcomePageLambda(0)
        @JvmField
        val TITLE = WelcomePageLambda(1)
        @JvmField
        val DIVIDER = WelcomePageLambda(2)
        @JvmField
        val MESSAGE = WelcomePageLambda(3)
    }
}

/*
 * Builds eight Material colour sets, a pair for each ColorTheme, and wraps composable content in
 * MaterialTheme with the set chosen from the theme and a dark flag. Every set takes its primary
 * and variant colours from ColorPalette, so that object is initialised when ColorSchemes is first
 * used. Only the colours depend on the arguments: typography always comes from AppTypography and
 * shapes from Theme.defaultStyle. A second overload takes an explicit Composer and change mask. It
 * lets Java callers reach the same theming, and a null theme there falls back to GREEN.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import g1.runComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

object ColorSchemes {

    // Green theme
    val greenLightScheme = darkColors(
        primary = ColorPalette.greenGradientStart,
        primaryVariant = ColorPalette.greenGradientEnd,
        secondary = ColorPalette.neutralGray,
        background = Color.Black,
        surface = Color.Black,
        error = Color.Red,
        onPrimary = Color.Black,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White
    )

    /**
     * The sets named Light are built with darkColors (black background, white text) and the Dark
     * ones with lightColors. themedSurface picks the Light-named set when isDark is true. Only the
     * darkColors sets pass error = Color.Red, and the others keep the library default.
     */
    val greenDarkScheme = lightColors(
        primary = ColorPalette.greenGradientMid,
        primaryVariant = ColorPalette.greenGradientEnd,
        secondary = ColorPalette.neutralGray,
        background = Color.White,
        surface = Color.White,
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.Black,
        onSurface = Color.Black
    )

    // Purple theme
    val purpleLightScheme = darkColors(
        primary = ColorPalette.orangeMid,
        primaryVariant = ColorPalette.blueMid,
        secondary = ColorPalette.neutralGray,
        background = Color.Black,
        surface = Color.Black,
        error = Color.Red,
        onPrimary = Color.Black,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White
    )

    /**
     * Shares primaryVariant blueMid with purpleLightScheme and differs only in primary and the
     * light or dark base.
     */
    val purpleDarkScheme = lightColors(
        primary = ColorPalette.blueLight,
        primaryVariant = ColorPalette.blueMid,
        secondary = ColorPalette.neutralGray,
        background = Color.White,
        surface = Color.White,
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.Black,
        onSurface = Color.Black
    )

    // Blue theme
    val blueLightScheme = darkColors(
        primary = ColorPalette.purpleMid,
        primaryVariant = ColorPalette.orangeLight,
        secondary = ColorPalette.neutralGray,
        background = Color.Black,
        surface = Color.Black,
        error = Color.Red,
        onPrimary = Color.Black,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White
    )

    val blueDarkScheme = lightColors(
        primary = ColorPalette.purpleLight,
        primaryVariant = ColorPalette.orangeLight,
        secondary = ColorPalette.neutralGray,
        background = Color.White,
        surface = Color.White,
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.Black,
        onSurface = Color.Black
    )

    // Orange theme
    val orangeLightScheme = darkColors(
        primary = ColorPalette.redAccent,
        primaryVariant = ColorPalette.amberAccent,
        secondary = ColorPalette.neutralGray,
        background = Color.Black,
        surface = Color.Black,
        error = Color.Red,
        onPrimary = Color.Black,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White
    )

    val orangeDarkScheme = lightColors(
        primary = ColorPalette.pinkAccent,
        primaryVariant = ColorPalette.amberAccent,
        secondary = ColorPalette.neutralGray,
        background = Color.White,
        surface = Color.White,
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.Black,
        onSurface = Color.Black
    )

    /**
     * With no isDark passed, it masks the configuration's uiMode down to its night bits. It is
     * true only for UI_MODE_NIGHT_YES, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give
     * the light-background set.
     */
    @Composable
    fun themedSurface(
        isDark: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        colorTheme: ColorTheme = ColorTheme.GREEN,
        content: @Composable () -> Unit
    ) {
        // This when has no else branch, so it compiles only while these four cases cover every
        // ColorTheme. A new theme needs its own branch and scheme pair here.
        val colorScheme = when (colorTheme) {
            // Example: GREEN with isDark = true gives greenLightScheme, with primary
            // greenGradientStart on a black background.
            ColorTheme.GREEN -> if (isDark) greenLightScheme else greenDarkScheme
            ColorTheme.PURPLE -> if (isDark) purpleLightScheme else purpleDarkScheme
            ColorTheme.ORANGE -> if (isDark) orangeLightScheme else orangeDarkScheme
            ColorTheme.BLUE -> if (isDark) blueLightScheme else blueDarkScheme
        }

        // Each call passes the chosen colours, so a change of isDark or colorTheme re-themes
        // everything drawn inside content.
        MaterialTheme(
            colors = colorScheme,
            typography = AppTypography.textStyles.toTypography(),
            shapes = Theme.defaultStyle.shapes,
            content = content
        )
    }

    /**
     * The compiled form that Java callers use: [content] runs with the composer inside the theme;
     * a null [colorTheme] is the default (GREEN).
     */
    @JvmStatic
    fun themedSurface(isDark: Boolean, colorTheme: ColorTheme?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        composer.runComposable(changed) { themedSurface(isDark, colorTheme ?: ColorTheme.GREEN) { content(currentComposer, 0) } }
}

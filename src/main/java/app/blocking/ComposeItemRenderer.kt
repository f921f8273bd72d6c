/*
 * Renders one of two fixed composable bodies, chosen by the integer kind given at construction.
 * Kind 0 shows a localized tag label in white text between two padding calls, and any other kind
 * emits only a vertical space. Both bodies first test the changed flags and skip the whole group
 * when the composer reports that it may skip. Callers reuse the two companion instances as
 * composable lambdas.
 */
package app.blocking

import app.analytics.AppHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.RuntimeHelpers
import app.compose.ui.ModifierCompanion
import app.functions.ComposableFunction3
import app.nav.LocalTypography
import app.nav.TextComposable
import app.nav.Typography
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.text.TextStyle
import app.text.font.FontWeight
import app.theme.AppTypography
import app.ui.components2.ColorUi
import app.ui.components2.TorteMexUi
import app.ui.util.ComposeHelpers

class ComposeItemRenderer(@JvmField val kind: Int) : ComposableFunction3 {

    /**
     * scope is never read. composer must be a Composer and changed must be a Number, or the casts
     * throw ClassCastException. The result is always Unit, whichever branch runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val p2 = composer as Composer
                val flags = (changed as Number).toInt()
                // Nothing changed since the last composition: skip this group
                if ((flags and 0x11) == 16 && (p2 as Composer).skipping) {
                    (p2 as Composer).skipToGroupEnd()
                } else {
                    // The same companion modifier goes to both padding calls around the label.
                    val modifier = ModifierCompanion
                    ComposeHelpers.applyPadding(16, modifier, p2)
                    // Looks up the label text through the composer, so it follows the current
                    // resources.
                    val text = TorteMexUi.stringResource(p2, StringResources.extra_option_tag)
                    val local = LocalTypography.local
                    // Reads the theme's Typography from the composition local and takes its body
                    // style. The copy below replaces the colour, size, weight and family on that
                    // style.
                    val style = ((p2 as Composer).consume(local) as Typography).bodyStyle
                    val family = AppTypography.latoFamily
                    // The size is ScreenScale's scaled 16 packed with packFloatBits, and the
                    // resulting Long is passed as the style's size argument.
                    val size = AppHelpers.packFloatBits(ScreenScale.scaleInt(16), 4294967296L)
                    val weight = FontWeight.Normal
                    TextComposable.text(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle.copyDefault(
                            style,
                            ColorUi.colorResource(p2, ColorResources.white),
                            size,
                            weight,
                            null,
                            family,
                            0L,
                            null,
                            5,
                            0L,
                            null,
                            null,
                            16744408,
                        ),
                        p2,
                        0,
                        0,
                        65534,
                    )
                    // The trailing padding call takes 21, while the leading one takes 16.
                    ComposeHelpers.applyPadding(21, modifier, p2)
                }
            }
            else -> {
                val p2 = composer as Composer
                val flags = (changed as Number).toInt()
                // Uses the same skip rule as kind 0: when the flags masked with 0x11 equal 16 and
                // the composer is skipping, nothing is emitted.
                if ((flags and 0x11) == 16 && (p2 as Composer).skipping) {
                    (p2 as Composer).skipToGroupEnd()
                } else {
                    // This branch also serves any kind other than 0, not just placeholderItem's 1.
                    RuntimeHelpers.verticalSpace(16, ModifierCompanion, p2)
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Kind 0 is the tag label. placeholderItem below uses kind 1, which reaches the else
         * branch.
         */
        @JvmField
        val textItem = ComposeItemRenderer(0)

        @JvmField
        val placeholderItem = ComposeItemRenderer(1)
    }
}

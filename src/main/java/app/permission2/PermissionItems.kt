/*
 * Draws the separate rows of an accessibility-permission screen as lazy-list items. Each instance
 * holds an integer kind, and when Compose calls it with an item scope, a composer and change
 * flags, the kind picks one of three things: a blank spacer of a set height, a faded white divider
 * row, or a block of styled resource text. The companion builds one instance per kind, so callers
 * pass ready-made constants and no new objects are made during recomposition.
 */
package app.permission2

import androidx.compose.foundation.layout.c_2
import app.compose.functions.ComposableFunction3
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.runtime.ToastHelper
import app.compose.ui.ModifierCompanion
import app.graphics.ColorUtils
import graphics.ColorValue
import layout.WeightedRowLayout
import app.nav.TextComposable
import app.resources.ColorResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.text.FontWeight
import text.TextStyle
import app.theme.AppTypography
import app.ui.components2.TorteMexUi
import app.ui.components2.UiHelpers
import app.unit.TextUnits

/**
 * The kind is fixed at construction and read only in invoke, so one instance always draws the same
 * item.
 */
class PermissionItems(@JvmField val kind: Int) : ComposableFunction3 {

    /**
     * The three arguments are expected in the order scope, composer, change flags; each is cast
     * below, and an argument of the wrong type throws ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as LazyItemScope
        val composer = composerArg as Composer
        // Example: flags 16 give 16 and 0x11 = 16, so the item may skip if the composer allows it;
        // flags 17 give 17, so it always recomposes.
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: jump over this item's group.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Kinds 0 to 15 are matched explicitly; any other value, negative or above 15, falls
            // to the else branch and draws the second message.
            when (kind) {
                // Every spacer branch passes the same modifier chain and differs only in the first
                // argument, the height given to ToastHelper.spacer.
                0 -> ToastHelper.spacer(54, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                1 -> ToastHelper.spacer(27, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                // Kinds 2, 7 and 13 build the same divider: a Row whose modifier is derived from
                // ScreenScale.scaleInt(1) and the theme's white color at 0.32 alpha with the
                // default shape, so changing one divider's look means changing all three branches.
                2 -> WeightedRowLayout.Row(
                    composer,
                    androidx.compose.foundation.a.b(
                        c_2.d(c_2.c(ModifierCompanion.instance, 1.0f), ScreenScale.scaleInt(1)),
                        ColorValue.withAlpha(0.32f, UiHelpers.getThemeColor(composer, ColorResources.white)),
                        ColorUtils.defaultShape
                    )
                )
                3 -> ToastHelper.spacer(13, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                4 -> ToastHelper.spacer(15, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                // Body-text style shared with kinds 11 and else: color_D2D2D2 text at scaled size
                // 14 with a scaled line height of 20, both packed by TextUnits.pack.
                5 -> {
                    val text = TorteMexUi.getStringResource(composer, StringResources.accessibility_permission_message_3)
                    val base = AppTypography.latoStyle.body
                    val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val weight = FontWeight.bodyWeight
                    // The copy takes the Lato body style as its base and overrides only the color,
                    // size, weight and line height arguments; the other arguments stay at their
                    // null or zero defaults.
                    val style = TextStyle.copy(
                        base, UiHelpers.getThemeColor(composer, ColorResources.color_D2D2D2), fontSize, weight,
                        null, null, 0L, null, 5, TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L),
                        null, null, 16613368
                    )
                    // This text and the else branch use only the base modifier chain, without the
                    // extra ScreenScale.scaleInt(5) wrapper that kinds 9 and 11 add.
                    TextComposable.text(
                        text, c_2.c(ModifierCompanion.instance, 1.0f), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer, 48, 0, 65532
                    )
                }
                6 -> ToastHelper.spacer(20, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                7 -> WeightedRowLayout.Row(
                    composer,
                    androidx.compose.foundation.a.b(
                        c_2.d(c_2.c(ModifierCompanion.instance, 1.0f), ScreenScale.scaleInt(1)),
                        ColorValue.withAlpha(0.32f, UiHelpers.getThemeColor(composer, ColorResources.white)),
                        ColorUtils.defaultShape
                    )
                )
                8 -> ToastHelper.spacer(100, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                // Title style: the white theme color, titleWeight, scaled size 20 and scaled line
                // height 29, larger than the 14 and 20 used by the message blocks.
                9 -> {
                    val text = TorteMexUi.getStringResource(composer, StringResources.accessibility_permission_title_1)
                    val base = AppTypography.latoStyle.body
                    val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L)
                    val weight = FontWeight.titleWeight
                    val style = TextStyle.copy(
                        base, UiHelpers.getThemeColor(composer, ColorResources.white), fontSize, weight,
                        null, null, 0L, null, 5, TextUnits.pack(ScreenScale.scaleIntSize(29), 4294967296L),
                        null, null, 16613368
                    )
                    // The modifier is wrapped once more with ScreenScale.scaleInt(5), a step
                    // shared only with kind 11.
                    TextComposable.text(
                        text,
                        androidx.compose.foundation.layout.a.i(
                            c_2.c(ModifierCompanion.instance, 1.0f), ScreenScale.scaleInt(5)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                    )
                }
                10 -> ToastHelper.spacer(10, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                // First message: the same style as kind 5, but it also takes the scaleInt(5)
                // modifier wrapper used by the title.
                11 -> {
                    val text = TorteMexUi.getStringResource(composer, StringResources.accessibility_permission_message_1)
                    val base = AppTypography.latoStyle.body
                    val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val weight = FontWeight.bodyWeight
                    val style = TextStyle.copy(
                        base, UiHelpers.getThemeColor(composer, ColorResources.color_D2D2D2), fontSize, weight,
                        null, null, 0L, null, 5, TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L),
                        null, null, 16613368
                    )
                    TextComposable.text(
                        text,
                        androidx.compose.foundation.layout.a.i(
                            c_2.c(ModifierCompanion.instance, 1.0f), ScreenScale.scaleInt(5)
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                    )
                }
                12 -> ToastHelper.spacer(34, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                13 -> WeightedRowLayout.Row(
                    composer,
                    androidx.compose.foundation.a.b(
                        c_2.d(c_2.c(ModifierCompanion.instance, 1.0f), ScreenScale.scaleInt(1)),
                        ColorValue.withAlpha(0.32f, UiHelpers.getThemeColor(composer, ColorResources.white)),
                        ColorUtils.defaultShape
                    )
                )
                14 -> ToastHelper.spacer(13, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                15 -> ToastHelper.spacer(15, composer, c_2.c(ModifierCompanion.instance, 1.0f))
                else -> {
                    // Reached by kind 16 and by any kind outside 0 to 15.
                    val text = TorteMexUi.getStringResource(composer, StringResources.accessibility_permission_message_2)
                    val base = AppTypography.latoStyle.body
                    val fontSize = TextUnits.pack(ScreenScale.scaleIntSize(14), 4294967296L)
                    val weight = FontWeight.bodyWeight
                    val style = TextStyle.copy(
                        base, UiHelpers.getThemeColor(composer, ColorResources.color_D2D2D2), fontSize, weight,
                        null, null, 0L, null, 5, TextUnits.pack(ScreenScale.scaleIntSize(20), 4294967296L),
                        null, null, 16613368
                    )
                    TextComposable.text(
                        text, c_2.c(ModifierCompanion.instance, 1.0f), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer, 48, 0, 65532
                    )
                }
            }
        }
        // The function type needs an Any? result, so Unit is returned on both the skip path and
        // the draw path.
        return Unit
    }

    /**
     * The seventeen constants cover kinds 0 to 16; several are visually identical (kinds 3 and 14,
     * 4 and 15, and the three dividers) but are still separate objects.
     */
    companion object {
        @JvmField val spacer54 = PermissionItems(0)
        @JvmField val spacer27 = PermissionItems(1)
        @JvmField val firstDivider = PermissionItems(2)
        @JvmField val spacer13 = PermissionItems(3)
        @JvmField val spacer15 = PermissionItems(4)
        @JvmField val thirdMessage = PermissionItems(5)
        @JvmField val spacer20 = PermissionItems(6)
        @JvmField val secondDivider = PermissionItems(7)
        @JvmField val spacer100 = PermissionItems(8)
        @JvmField val title = PermissionItems(9)
        @JvmField val spacer10 = PermissionItems(10)
        @JvmField val firstMessage = PermissionItems(11)
        @JvmField val spacer34 = PermissionItems(12)
        @JvmField val thirdDivider = PermissionItems(13)
        @JvmField val secondSpacer13 = PermissionItems(14)
        @JvmField val secondSpacer15 = PermissionItems(15)
        /**
         * Kind 16 has no branch of its own and is drawn by the else case.
         */
        @JvmField val secondMessage = PermissionItems(16)
    }
}

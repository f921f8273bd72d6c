package app.ui.util

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import layout.WeightedRowLayout
import app.premium.ui.Analytics
import app.registrar.AppUiHelpers
import app.screen.dimen.ScreenScale
import app.context.AppContextHolder
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ExecutorService
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import shapes.RoundedShapes
import textinput.TextSelectionValue
import units.TextUnits
import units.UnitTypes

object ComposeHelpers {
    /** The compiled node step that writes the composite key hash (u.c0_2.w). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any?, Any?, Any?>) =
        u.c0_2.w(hash, composer, value, setter)

    /** Opens the two replace groups and reads the slot (u.c0_2.m). */
    @JvmStatic
    fun startGroupsAndRemembered(composer: androidx.compose.runtime.Composer, outerKey: Int, innerKey: Int): Any? =
        u.c0_2.m(composer, outerKey, innerKey)

    @JvmStatic
    fun backgroundFromResource(dpDim: Int, modifier: ModifierCompanion, color: Long): Modifier {
        val dp = ScreenScale.scaleInt(dpDim)
        return androidx.compose.foundation.a.b(modifier, color, RoundedShapes.of(dp))
    }

    @JvmStatic
    fun thenModifier(outer: Modifier, nextModifier: Modifier): Modifier {
        return if (nextModifier === ModifierCompanion.INSTANCE) {
            outer
        } else {
            CombinedModifier(outer, nextModifier)
        }
    }

    @JvmStatic
    fun setStateValue(idString: String, id: Long, platform: Int, value: MutableState<TextSelectionValue>) {
        value.value = TextSelectionValue(idString, id, platform)
    }

    @JvmStatic
    fun builderOf(content: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(content)
        return builder
    }

    @JvmStatic
    fun rememberStateValue(id: String, versionCode: Long, isSubscribed: Int, currentComposer: Composer): MutableState<TextSelectionValue> {
        val result = androidx.compose.runtime.d_2.j(TextSelectionValue(id, versionCode, isSubscribed))
        currentComposer.updateRememberedValue(result)
        return result
    }

    @JvmStatic
    fun formatAppend(formatArgs: Array<Any?>, size: Int, format: String, id: String, holder: StringBuilder): String {
        val formatted = String.format(format, *Arrays.copyOf(formatArgs, size))
        holder.append(formatted)
        return holder.toString()
    }

    @JvmStatic
    fun buildLabel(prefix: String, tag: Long, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(tag).append(suffix)
    }

    @JvmStatic
    fun showResourceDialog(errorId: Int) {
        val context = AppContextHolder.appContext()
        AppUiHelpers.makeToastFromResource(context, errorId).show()
    }

    @JvmStatic
    fun concat(part1: String, part2: String): String {
        return part1 + part2
    }

    @JvmStatic
    fun getResourceStringReplaced(@StringRes resource: Int, holder: String, find: String, replace: String): String {
        val raw = AppContextHolder.appContext().resources.getString(resource)
        val stdText = kotlin.text.t_2.o(raw, find, replace)
        return stdText
    }

    @JvmStatic
    fun applySizeNode(dpDim: Int, modifier: ModifierCompanion, composer: Composer) {
        val dp = ScreenScale.scaleInt(dpDim)
        WeightedRowLayout.Row(composer, c_2.m(modifier, dp))
    }

    @JvmStatic
    fun applyOffset(offsetResId: Int, modifier: ModifierCompanion, composer: Composer) {
        val dp = ScreenScale.scaleInt(offsetResId)
        WeightedRowLayout.Row(composer, c_2.j(modifier, dp))
    }

    @JvmStatic
    fun setFlagAndBind(composer: Composer, flag: Boolean, offsetResId: Int, modifier: ModifierCompanion, composerFinal: Composer) {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        val dp = ScreenScale.scaleInt(offsetResId)
        WeightedRowLayout.Row(composerFinal, c_2.d(modifier, dp))
    }

    /** The same after a plain Modifier (PageContentLambda passes s1.n_2.a). */
    @JvmStatic
    fun setFlagAndBind(composer: Composer, flag: Boolean, offsetResId: Int, modifier: Modifier, composerFinal: Composer) {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        WeightedRowLayout.Row(composerFinal, c_2.d(modifier, ScreenScale.scaleInt(offsetResId)))
    }

    @JvmStatic
    fun applyPadding(dim: Int, modifier: ModifierCompanion, composer: Composer) {
        val dp = ScreenScale.scaleInt(dim)
        WeightedRowLayout.Row(composer, c_2.d(modifier, dp))
    }

    /** The same gap after a plain Modifier (PinItems passes s1.n_2.a). */
    @JvmStatic
    fun applyPadding(dim: Int, modifier: Modifier, composer: Composer) {
        WeightedRowLayout.Row(composer, c_2.d(modifier, ScreenScale.scaleInt(dim)))
    }

    @JvmStatic
    fun borderFromResource(dpDim: Int, modifier: Modifier, size: Float, color: Long): Modifier {
        val dp = ScreenScale.scaleInt(dpDim)
        return Analytics.border(modifier, size, color, RoundedShapes.of(dp))
    }

    @JvmStatic
    fun setLongState(value: Long, state: MutableState<Long>) {
        state.value = value
    }

    /** The same for a state the caller holds untyped (g1.a1_2). */
    @JvmStatic
    @JvmName("setLongStateOf")
    fun setLongState(value: Long, state: MutableState<Any?>) {
        state.value = value
    }

    @JvmStatic
    fun applySize(width: Int, modifier: ModifierCompanion, textContainer: Composer) {
        val dp = ScreenScale.scaleInt(width)
        WeightedRowLayout.Row(textContainer, c_2.m(modifier, dp))
    }

    @JvmStatic
    fun applyPaddingNode(dim: Int, modifier: ModifierCompanion, composer: Composer) {
        val dp = ScreenScale.scaleInt(dim)
        WeightedRowLayout.Row(composer, c_2.d(modifier, dp))
    }

    /** The application context. */
    fun appContext(): android.content.Context = app.context.AppContextHolder.appContext()

    /** The system back on a screen with a light or dark status bar: [onBack] runs. */
    @androidx.compose.runtime.Composable
    fun StatusBarBackHandler(is_status_bar_light: Boolean, onBack: () -> Unit) {
        androidx.activity.compose.BackHandler(onBack = onBack)
    }

    /** A horizontal gap of [size] scaled dp. */
    @androidx.compose.runtime.Composable
    fun spacer(size: Int, modifier: Modifier) {
        androidx.compose.foundation.layout.Spacer(c_2.m(modifier, app.screen.dimen.ScreenScale.scaleInt(size)))
    }

    /** [spacer] with the caller's composer (PageContentLambda's detox lists). */
    @JvmStatic
    fun spacer(size: Int, modifier: Modifier, composer: Composer) = horizontalSpace(size, modifier, composer)

    /** The same gap with the caller's composer. */
    fun horizontalSpace(size: Int, modifier: Modifier, composer: Composer) = e0.horizontalSpacer(size, modifier, composer)

    /** The same gap, under the name the detox day chips use. */
    fun sizeFor(size: Int, modifier: Modifier, composer: Composer) = horizontalSpace(size, modifier, composer)
    /** A rounded border on [modifier], in the argument order of the coin page's rating card. */
    @JvmStatic
    fun roundedBorder(radius: Int, modifier: Modifier, width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color): Modifier =
        app.ui.util.roundedBorder(radius, modifier, width, color)

    /** A gap of the scaled height [dim] (VerticalSpace), as the premium page's items call it. */
    @androidx.compose.runtime.Composable
    fun applyPadding(dim: Int, modifier: Modifier) = VerticalSpace(dim, modifier)

    /** The same gap as [applyPadding] under the name the premium page's price item calls. */
    @androidx.compose.runtime.Composable
    fun applySpacing(dim: Int, modifier: Modifier) = VerticalSpace(dim, modifier)

    /** A gap of the scaled width [width] ([spacer]), as the premium page's items call it. */
    @androidx.compose.runtime.Composable
    fun applySize(width: Int, modifier: Modifier) = spacer(width, modifier)

    /** A spacer of the scaled height [size] (spacing.Spacing.VerticalSpace). */
    @androidx.compose.runtime.Composable
    fun VerticalSpace(size: Int, modifier: Modifier) = spacing.Spacing.VerticalSpace(size, modifier)

    /** Opens the two replace groups and reads the slot (startGroupsAndRemembered). */
    @JvmStatic
    fun rememberedValueInGroups(composer: androidx.compose.runtime.Composer, outerKey: Int, innerKey: Int): Any? =
        startGroupsAndRemembered(composer, outerKey, innerKey)
}

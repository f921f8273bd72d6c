package app.ui.composables

import android.content.Context
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import nn.CaptureController
import image.Images
import node.NodeSetters as NodeOps
import res.ColorResourceReader as Colors
import res.Painters
import res.StringResourceReader as Strings
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants as Composers
import app.compose.runtime.LayoutShortcuts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Updater as Updaters
import app.compose.ui.Alignments
import app.compose.ui.ComposedModifiers
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import app.compose.functions.ComposableFunction3
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import app.layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.PaddingValues
import app.layout.RowMeasurePolicies
import app.layout.Spacers
import androidx.compose.foundation.lazy.LazyListState
import b7.i0_2 as LazyLists
import app.material.Texts
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import text.TextStyle
import app.time.DurationFormats
import app.ui.lambdas.ModifierLambda
import app.ui.share.CardParts
import app.ui.share.ShareEffects
import app.ui.spacing.Gaps
import app.ui.text.TextBlocks
import app.ui3.CoinLeaderboardListBuilder
import app.units.TextUnits
import app.compose.update.CompositeKeyHashes as Outlines
import java.util.Locale
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import org.syretec.galvebex.utils.capturableUtils.capturableModifier

/**
 * ComposeContentLambda's variants 2 and up (the completed focus session's share card, captured for
 * sharing), split off ComposeContentLambdaAppKinds (r31-a), lines intact; no file constructs them.
 * They wait on what no file declares (left-out.txt).
 */
class ComposeContentLambdaWaitingKinds(subject: Any?, flag: Boolean, first: Any?, second: Any?, variant: Int) :
    ComposeContentLambdaAppKinds(subject, flag, first, second, variant) {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val base = Modifier
        val flag = this.flag
        val subject = this.subject
        val second = this.second
        val first = this.first
        // Any variant other than 0 or 1 falls through to the share card body.
        when (variant) {
            0, 1 -> return super.invoke(receiver, composerArg, changedArg)
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The receiver is not checked here, because it is never read in this branch. For
                // example, changed=16 skips when skipping, while 17 runs.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val outerModifier = a.j(c_2.c(base, 1.0F), ScreenScale.scaledDp(50), ScreenScale.scaledDp(18))
                    val captureController = first as CaptureController
                    // At read time the value must be a FocusSessionCompletedData, or the cast of
                    // the duration fails.
                    val sessionData: State<*> = second as MutableState<*>
                    val topStart = Alignments.TopStart
                    val outerPolicy = BoxLayoutMeasure.boxMeasurePolicy(topStart, false)
                    val impl = composer as Composer
                    val outerHash = impl.compositeKeyHashCode.hashCode()
                    val outerLocals = impl.currentCompositionLocalMap
                    val outerMaterialized = ComposedModifiers.materialize(composer, outerModifier)
                    val constructor = NodeOps.Constructor
                    // emit the layout node, then apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    Updaters.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SetCompositionLocalMap
                    Updaters.set(composer, outerLocals, setLocals)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        Outlines.updateKeyHash(outerHash, impl, outerHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    Updaters.set(composer, outerMaterialized, setModifier)
                    // The capturable modifier is on the card box, not the outer one, so the
                    // capture covers the card and its children. The outer box's modifiers are not
                    // part of it.
                    val cardModifier = LayoutShortcuts.roundedBackground(
                        12,
                        c_2.c(base.capturableModifier(captureController), 1.0F),
                        Colors.colorResource(composer, ColorResources.black)
                    )
                    val cardPolicy = BoxLayoutMeasure.boxMeasurePolicy(topStart, false)
                    val cardHash = impl.compositeKeyHashCode.hashCode()
                    val cardLocals = impl.currentCompositionLocalMap
                    val cardMaterialized = ComposedModifiers.materialize(composer, cardModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, cardPolicy, setMeasurePolicy)
                    Updaters.set(composer, cardLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != cardHash) {
                        Outlines.updateKeyHash(cardHash, impl, cardHash, setKeyHash)
                    }
                    Updaters.set(composer, cardMaterialized, setModifier)
                    // The backdrop is the card box's first child, so the column emitted after it
                    // is drawn above it.
                    CardParts.backdrop(composer, 0)
                    val columnModifier = c_2.c(base, 1.0F)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
                    val columnHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        Outlines.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    Updaters.set(composer, columnMaterialized, setModifier)
                    Spacers.spacer(composer, c_2.d(c_2.c(base, 1.0F), ScreenScale.scaledDp(72)))
                    val brandRowModifier = c_2.c(base, 1.0F)
                    val center = Arrangements.Center
                    val centerVertically = Alignments.CenterVertically
                    val brandRowPolicy = RowMeasurePolicies.rowMeasurePolicy(center, centerVertically, composer, 54)
                    val brandRowHash = impl.compositeKeyHashCode.hashCode()
                    val brandRowLocals = impl.currentCompositionLocalMap
                    val brandRowMaterialized = ComposedModifiers.materialize(composer, brandRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, brandRowPolicy, setMeasurePolicy)
                    Updaters.set(composer, brandRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != brandRowHash) {
                        Outlines.updateKeyHash(brandRowHash, impl, brandRowHash, setKeyHash)
                    }
                    Updaters.set(composer, brandRowMaterialized, setModifier)
                    CardParts.logo(DrawableResources.galvebex_new_image, ScreenScale.scaledDp(18), composer, 48, 0)
                    LayoutShortcuts.spacer(6, base, composer)
                    val appName = Strings.stringResource(composer, StringResources.app_name)
                    val locale = Locale.ROOT
                    val upperAppName = appName.uppercase(locale)
                    TextBlocks.label(base, upperAppName, 17, 0, null, composer, 390, 24)
                    // Closes the brand row. The spacers and separator that follow belong to the
                    // column.
                    impl.endNode()
                    Spacers.spacer(composer, c_2.j(base, ScreenScale.scaledDp(25)))
                    CardParts.separator(composer, 0)
                    Spacers.spacer(composer, c_2.j(base, ScreenScale.scaledDp(13)))
                    val duration = (sessionData.value as FocusSessionCompletedData).duration
                    var durationText: String
                    // Both a null duration and a null formatter result show "0h 0m".
                    if (duration != null) {
                        durationText = DurationFormats.format(duration, 110, false) ?: "0h 0m"
                    } else {
                        durationText = "0h 0m"
                    }
                    // Only text shaped like "<digits>h <digits>m" is tagged. For example, "1h 25m"
                    // becomes "<hwt>1</hwt>h <hwt>25</hwt>m". Any text around the match is
                    // dropped, and text that does not match passes through unchanged.
                    val match = Regex("(\\d+)h (\\d+)m").find(durationText)
                    if (match != null) {
                        // wrap the hour and minute values in <hwt> tags
                        durationText = "<hwt>${match.groupValues[1]}</hwt>h <hwt>${match.groupValues[2]}</hwt>m"
                    }
                    // The <hwt> tags are interpreted here, so they must stay in step with what
                    // markup recognises.
                    TextBlocks.markup(durationText, composer, 390)
                    TextBlocks.label(base, Strings.stringResource(composer, StringResources.of_monk_mode_focus), 14, 0, null, composer, 390, 24)
                    LayoutShortcuts.spacer(52, base, composer)
                    TextBlocks.banner(Strings.stringResource(composer, StringResources.download_galvebex_today), composer, 0)
                    Spacers.spacer(composer, c_2.j(base, ScreenScale.scaledDp(37)))
                    val footerModifier = a.j(c_2.c(base, 1.0F), ScreenScale.scaledDp(16), ScreenScale.scaledDp(0))
                    val footerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                    val footerHash = impl.compositeKeyHashCode.hashCode()
                    val footerLocals = impl.currentCompositionLocalMap
                    val footerMaterialized = ComposedModifiers.materialize(composer, footerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(composer, footerPolicy, setMeasurePolicy)
                    Updaters.set(composer, footerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != footerHash) {
                        Outlines.updateKeyHash(footerHash, impl, footerHash, setKeyHash)
                    }
                    Updaters.set(composer, footerMaterialized, setModifier)
                    CardParts.logo(DrawableResources.galvebex_new_image, ScreenScale.scaledDp(19), composer, 48, 0)
                    LayoutShortcuts.spacer(5, base, composer)
                    val upperName = Strings.stringResource(composer, StringResources.app_name).uppercase(locale)
                    // Produces "<APP NAME UPPERCASED> - <tagline resource>".
                    val tagline = "$upperName - ${Strings.stringResource(composer, StringResources.screen_time_control_app)}"
                    TextBlocks.caption(0, 3078, 4, composer, FontWeight.Normal, tagline, base)
                    // Closes the footer row. The trailing spacer is still inside the column.
                    impl.endNode()
                    Spacers.spacer(composer, c_2.j(base, ScreenScale.scaledDp(14)))
                    // These three ends close the column, the card box and the outer box, in
                    // reverse of their start order.
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                    // Runs after every node is closed, so it is not a child of the card. subject
                    // must be a Context here.
                    ShareEffects.shareEffect(subject as Context, this.flag, null, 0L, composer, 0, 12)
                }
                return Unit
            }
        }
    }
}

/*
 * Renders a focus-session share header as a Compose function of three arguments. The header is a
 * row holding a column with a bold white title and a medium-weight subtitle. When flag is set, it
 * also shows a share icon whose click runs the supplied callback. Construction fixes the texts,
 * the callback and the variant, and invoke is then called with a receiver scope, the Composer and
 * a changed bitmask. Node emission follows a strict start, create-or-reuse, set and end order,
 * which must stay balanced by the endNode calls.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import image.Images
import node.NodeSetters as NodeOps
import res.ColorResourceReader as Colors
import res.Painters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Updater as Updaters
import app.compose.ui.Alignments
import app.compose.ui.ComposedModifiers
import font.FontWeight
import androidx.compose.ui.Modifier
import app.compose.functions.ComposableFunction3
import layout.Arrangements
import app.layout.BoxLayoutMeasure
import app.layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.PaddingValues
import app.layout.RowMeasurePolicies
import app.layout.Spacers
import app.material.Texts
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import app.theme.AppTypography
import text.TextStyle
import app.ui.lambdas.ModifierLambda
import app.ui.spacing.Gaps
import app.ui3.CoinLeaderboardListBuilder
import app.units.TextUnits
import app.compose.update.CompositeKeyHashes as Outlines
import java.util.Locale
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData

/**
 * In variant 0, subject holds the click callback, and first and second hold the title and subtitle
 * strings. Nothing is checked at construction, so wrong types surface only as cast failures inside
 * invoke.
 */
open class ComposeContentLambda(
    val subject: Any?,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val variant: Int
) : ComposableFunction3 {

    /**
     * Maps the share-header arguments onto the primary fields: onClick becomes subject, title
     * becomes first and subtitle becomes second. The variant is fixed at 0, the only one invoke
     * renders.
     */
    constructor(flag: Boolean, onClick: Function0<*>, title: String, subtitle: String) :
        this(onClick, flag, title, subtitle, 0)

    /**
     * Reads the fields into locals once and then dispatches on variant. Variant 0 always returns
     * Unit, and any other variant throws before touching the composer.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val base = Modifier
        val flag = this.flag
        val subject = this.subject
        val second = this.second
        val first = this.first
        // Variants other than 0 stand in ComposeContentLambdaAppKinds.
        when (variant) {
            0 -> {
                // The receiver must be a b_2, composerArg a Composer and changedArg a Number,
                // otherwise these casts throw ClassCastException.
                val scope = receiver as b_2
                val composer = composerArg as Composer
                // When changed has no bits in 6, the skip test adds 4 if the composer reports
                // scope changed and 2 otherwise. Skipping then needs (result and 0x13) == 18 plus
                // a skipping composer. For example, changed 16 with an unchanged scope gives 18
                // and may skip, while changed 0 gives 2 and always renders.
                val changed = (changedArg as Number).toInt()
                // skip when the inputs are unchanged
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.Start
                    val centerVertically = Alignments.CenterVertically
                    val title = first as String
                    val subtitle = second as String
                    // The policy, key hash, local map and materialized modifier are all captured
                    // before startReusableNode and applied right after the node is created or
                    // reused.
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
                    val impl = composer as Composer
                    val rowHash = impl.compositeKeyHashCode.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(composer, base)
                    val constructor = NodeOps.Constructor
                    // emit the layout node, then apply its policy, locals, key hash and modifier
                    impl.startReusableNode()
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the following set calls are applied to it.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SetCompositionLocalMap
                    Updaters.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    // The key hash is written only on insert, or when the remembered value differs
                    // from rowHash, so an unchanged hash on recomposition triggers no update.
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        Outlines.updateKeyHash(rowHash, impl, rowHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    Updaters.set(composer, rowModifier, setModifier)
                    // The column nests inside the row, arranged from the top and aligned to the
                    // start. It reuses the row's constructor and setter objects, but takes its own
                    // key hash, locals and modifier after the row has started.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, base)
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
                    Updaters.set(composer, columnModifier, setModifier)
                    // Both texts copy typography.body and override color, size and weight. The
                    // title uses ColorResources.white with bold, and the subtitle uses
                    // longest_streak_value with medium.
                    val typography = AppTypography.typography
                    val titleBase = typography.body
                    // The title size comes from ScreenScale.scaledSp(20) packed through
                    // TextUnits.pack, and the subtitle size below is built the same way from 14.
                    val titleSize = TextUnits.pack(ScreenScale.scaledSp(20), 4294967296L)
                    val bold = FontWeight.Bold
                    Texts.text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyStyle(
                            titleBase, Colors.colorResource(composer, ColorResources.white), titleSize, bold, null, null, 0L, null, 5, 0L, null,
                            null, 16744440
                        ), composer, 0, 0, 65534
                    )
                    // A gap of 6 separates the title from the subtitle inside the column.
                    Gaps.gap(6, base, composer)
                    val subtitleBase = typography.body
                    val subtitleSize = TextUnits.pack(ScreenScale.scaledSp(14), 4294967296L)
                    val medium = FontWeight.Medium
                    Texts.text(
                        subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyStyle(
                            subtitleBase, Colors.colorResource(composer, ColorResources.longest_streak_value), subtitleSize, medium, null, null, 0L, null, 5,
                            0L, null, null, 16744440
                        ), composer, 0, 0, 65534
                    )
                    // Closes the column and then the row, the reverse of the order they were
                    // started. Dropping either call would leave the icon nested inside them.
                    impl.endNode()
                    impl.endNode()
                    // The icon is emitted only when flag is true, after both nodes close, so it
                    // belongs to the receiver's scope rather than the row. In that case subject
                    // must be a Function0, or the cast throws.
                    if (flag) {
                        val icon = Painters.painterResource(DrawableResources.share_focus_progress, 0, composer)
                        // The icon modifier is built from base through c_2 calls with scaled 42
                        // and 30, then wrapped via composed with ModifierLambda(11, onClick), so
                        // the image carries the callback.
                        val iconModifier = c_2.d(c_2.m(base, ScreenScale.scaledDp(42)), ScreenScale.scaledDp(30))
                        val onClick = subject as Function0<*>
                        Images.image(
                            icon,
                            a.f(
                                scope.a(ComposedModifiers.composed(iconModifier, ModifierLambda(11, onClick)), Alignments.TopEnd),
                                ScreenScale.scaledDp(7), ScreenScale.scaledDp(-10)
                            ), null, null, 0.0F, composer, 48, 120
                        )
                    }
                }
                // Both the skip path and the render path reach this return.
                return Unit
            }
            else -> throw IllegalStateException("ComposeContentLambda variant $variant: its body stands in ComposeContentLambdaAppKinds")
        }
    }
}

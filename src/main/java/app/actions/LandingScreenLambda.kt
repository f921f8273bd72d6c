/*
 * For caseIndex 0 the body emits three nested layout nodes: an outer row, a weighted column inside
 * it, and a title row inside the column that holds an optional crown image, a spacer and the title
 * text. After the title row closes, the column adds a spacer and the subtitle. After the column
 * closes, the outer row gets the checked control driven by contentArg, callbackArg and switch
 * colours. Each node is built the same way: compute its measure policy, folded key hash,
 * composition locals and materialized modifier, start a reusable node, create or reuse it, then
 * apply the setters. Any other caseIndex throws IllegalStateException.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import platform.AndroidCompositionLocals_androidKt
import controls.SwitchColorsFactory
import app.screen.dimen.ScreenScale
import font.FontWeight
import functions.ComposableFunction3
import graphics.ColorConstants
import helpers.ComposeHelpers
import image.Images
import kotlin.jvm.functions.Function1
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.RowMeasurePolicies
import layout.Spacers
import material.Scaffolds
import material.Texts
import material.Typographies
import material.Typography
import node.NodeSetters
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import res.Colors
import res.Painters
import app.resources.ColorResources
import app.resources.DrawableResources
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState
import runtime.SpaceHelpers
import androidx.compose.runtime.State
import runtime.Updater
import text.TextStyle
import app.theme.AppTypography as AppFonts
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits

/**
 * Holds four composable bodies behind one ComposableFunction3 (kinds 1-3 stand in
 * LandingScreenLambdaAppKinds). caseIndex picks the body, and the Any? fields are cast back to their
 * real types inside invoke. The primary constructor is protected, so each caseIndex always arrives
 * with the slot types its branch casts to.
 */
open class LandingScreenLambda protected constructor(
    @JvmField val caseIndex: Int,
    @JvmField val contentArg: Any?,
    @JvmField val callbackArg: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val stateArg: Any?,
    @JvmField val showCrownBadge: Boolean,
) : ComposableFunction3 {
    /**
     * Always produces kind 0, with contentArg as the checked state and callbackArg as the change
     * callback. The String passed as viewModel is drawn as the subtitle and the one passed as
     * stateArg as the title, so swapping those two arguments swaps the texts.
     */
    constructor(
        contentArg: MutableState<Boolean>,
        showCrownBadge: Boolean,
        callbackArg: Function1<Boolean?, Unit?>,
        viewModel: String,
        stateArg: String,
    ) : this(
        caseIndex = 0,
        contentArg = contentArg,
        callbackArg = callbackArg,
        viewModel = viewModel,
        stateArg = stateArg,
        showCrownBadge = showCrownBadge,
    )

    /**
     * p1 must cast to androidx.compose.foundation.layout.b_2, p2 must be the Composer and p3 a
     * Number holding the changed value. A wrong type fails its cast before any node is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each constructor selects one of the composable bodies below.
        return when (caseIndex) {
            0 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed value masked with 0x11 equals 16 and the composer reports
                // skipping, skipToGroupEnd runs and no node is emitted or updated. Otherwise the
                // whole tree below is emitted again.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rowArrangement = Arrangements.spaceBetween
                    val verticalAlignment = Alignments.centerVertically
                    val modifierCompanion = ModifierCompanion.instance
                    val rowModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, 0.0f, ScreenScale.scaledDp(20), 0.0f, 11
                    )
                    // These casts rely on the types the secondary constructor supplies. An
                    // instance built through the protected constructor with other types at
                    // caseIndex 0 throws ClassCastException here, before any node is started.
                    val switchState: State<Boolean> = contentArg as MutableState<Boolean>
                    val onCheckedChange = callbackArg as Function1<Boolean?, Unit?>
                    val subtitle = viewModel as String
                    val title = stateArg as String
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as Composer
                    // Fold the 64-bit compound key into the Int stored on the node.
                    val rowHash = composerImpl.compositeKeyHashCode
                    // Example: a hash of 0x0000000100000002 shifts right to 1, xors to
                    // 0x0000000100000003 and truncates to 3.
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.constructor
                    // startReusableNode has to come before the create-or-use choice. inserting is
                    // true while this part of the tree is composed for the first time, so the node
                    // is created then and reused on later passes.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // then modifier. The column and the title row repeat that order with the same
                    // setter objects.
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = NodeSetters.setCompositionLocalMap
                    Updater.set(composer, rowLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the freshly folded hash, so an unchanged hash skips the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(composer, rowMaterialized, setModifier)

                    // This column is nested inside the row opened above. It stays open until the
                    // end(true) that follows the subtitle. It takes the width the switch leaves (weight 1).
                    val columnModifier = androidx.compose.foundation.layout.a.m(
                        with(e0.t0_2.a) { modifierCompanion.weight(1.0f, true) },
                        0.0f, 0.0f, ScreenScale.scaledDp(35), 0.0f, 11
                    )
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composerImpl.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setCompositionLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)

                    // The title row starts its children at the start edge and uses the outer row's
                    // vertical centring.
                    val titleRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val titleRowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val titleRowHash = composerImpl.compositeKeyHashCode
                    val titleRowKeyHash = (titleRowHash xor (titleRowHash ushr 32)).toInt()
                    val titleRowLocals = composerImpl.currentCompositionLocalMap
                    val titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, titleRowPolicy, setMeasurePolicy)
                    Updater.set(composer, titleRowLocals, setCompositionLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, titleRowMaterialized, setModifier)

                    // The replace group opens and closes on both paths, so the title text that
                    // follows keeps the same position in the composer whether or not the crown
                    // image and its 6 spacer are emitted.
                    composerImpl.startReplaceGroup(-1598434606)
                    val showCrown = showCrownBadge
                    // The crown shows only when the badge is requested and
                    // GalvebexSharedPrefs.PREMIUM_SUB_STATUS is false. The same test picks the
                    // switch's unchecked thumb colour below, so both conditions must change
                    // together.
                    if (showCrown && !GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                        Images.image(
                            Painters.painterResource(DrawableResources.ic_crown_yellow, 0, composer),
                            androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaledDp(22)),
                            null, null, 0.0f, composer, 432, 120
                        )
                        SpaceHelpers.space(6, modifierCompanion, composer)
                    }
                    composerImpl.endReplaceGroup()

                    val localTypography = Typographies.localTypography
                    // The title style starts from bodyStyle of the typography read through
                    // Typographies.localTypography. It then takes the white colour resource,
                    // scaledSp 16, semiBold weight and AppFonts.fontFamily.
                    val titleBase = (composerImpl.consume(localTypography) as Typography).bodyStyle
                    val fontFamily = AppFonts.fontFamily
                    val titleSize = TextUnits.pack(ScreenScale.scaledSp(16), 4294967296L)
                    val titleWeight = FontWeight.semiBold
                    Texts.text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyStyle(
                            titleBase, Colors.colorResource(composer, ColorResources.white), titleSize, titleWeight,
                            null, fontFamily, 0L, null, 5, 0L, null, null, 16744408
                        ),
                        composer, 0, 0, 65534
                    )
                    // Closes the title row, so the spacer and subtitle that follow become children
                    // of the column and not of the title row.
                    composerImpl.endNode()

                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaledDp(4)))
                    // The subtitle reuses the title's base style source and font family but takes
                    // the color_8E918F resource, scaledSp 12 and medium weight.
                    val subtitleBase = (composerImpl.consume(localTypography) as Typography).bodyStyle
                    val subtitleSize = TextUnits.pack(ScreenScale.scaledSp(12), 4294967296L)
                    val subtitleWeight = FontWeight.medium
                    Texts.text(
                        subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyStyle(
                            subtitleBase, Colors.colorResource(composer, ColorResources.color_8E918F), subtitleSize,
                            subtitleWeight, null, fontFamily, 0L, null, 5, 0L, null, null, 16744408
                        ),
                        composer, 0, 0, 65534
                    )
                    // Closes the column, so the next call attaches to the outer row as its last
                    // child, after the weighted column.
                    composerImpl.endNode()

                    // Reading value during composition makes this body track the state. This body
                    // never writes it, so a new checked value appears only after the MutableState
                    // given as contentArg changes.
                    val checked: Boolean = switchState.value
                    val uncheckedTrack = Colors.colorResource(composer, ColorResources.FF373737)
                    val checkedTrack = Colors.colorResource(composer, ColorResources.main_action_button)
                    // Example: showCrownBadge true with PREMIUM_SUB_STATUS false picks
                    // day_week_toggle_background. showCrownBadge false, or PREMIUM_SUB_STATUS
                    // true, picks white.
                    val uncheckedThumb = Colors.colorResource(
                        composer,
                        if (showCrown && !GalvebexSharedPrefs.PREMIUM_SUB_STATUS) ColorResources.day_week_toggle_background
                        else ColorResources.white
                    )
                    val transparent = ColorConstants.transparent
                    androidx.compose.material3.a.a(
                        checked, onCheckedChange, modifierCompanion,
                        SwitchColorsFactory.colors(
                            Colors.colorResource(composer, ColorResources.white), checkedTrack, transparent,
                            uncheckedThumb, uncheckedTrack, transparent, composer
                        ),
                        composer, 24960
                    )
                    // Closes the outer row. The three endNode calls pair one-to-one with the three
                    // startReusableNode calls, innermost first, so adding or removing a node needs
                    // both.
                    composerImpl.endNode()
                }
                // Unit is returned on both the skipped and the emitted path.
                Unit
            }

            else -> throw IllegalStateException("LandingScreenLambda kind $caseIndex: its body stands in LandingScreenLambdaAppKinds")
        }
    }
}

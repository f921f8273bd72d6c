package app.actions

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import appbar.TopBarLambda
import appbar.TopBarStateLambda
import bottombar.BottomBarLambda
import callbacks.ContentCallbackLambda
import carousel.LandingCarousel
import content.SignInContentLambda
import controls.SwitchColorsFactory
import app.screen.dimen.ScreenScale
import font.FontWeight
import functions.ComposableFunction3
import graphics.ColorConstants
import helpers.ComposeHelpers
import image.Images
import kotlin.jvm.functions.Function1
import lambdas.ComposableLambdas
import launch.LauncherState
import launch.MutableLauncherState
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
import overlay.Overlays
import res.Colors
import res.Painters
import app.resources.ColorResources
import app.resources.DrawableResources
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.SpaceHelpers
import androidx.compose.runtime.State
import runtime.Updater
import signin.SignInBars
import text.TextStyle
import app.theme.AppTypography as AppFonts
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits

/**
 * Holds four composable bodies behind one ComposableFunction3. caseIndex picks the body, and the
 * Any? fields are cast back to their real types inside invoke. The primary constructor is private,
 * so each caseIndex always arrives with the slot types its branch casts to.
 */
class LandingScreenLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val contentArg: Any?,
    @JvmField val callbackArg: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val stateArg: Any?,
    @JvmField val showCrownBadge: Boolean,
) : ComposableFunction3 {
    /**
     * Case 0 is a titled row with a switch. contentArg holds the switch state and callbackArg the
     * change handler. Despite their names, viewModel carries the subtitle string and stateArg the
     * title string.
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
     * Case 1 is the landing scaffold. contentArg is the Context handed to the top bar and the
     * overlay, and stateArg is passed to the scaffold content.
     */
    constructor(
        contentArg: Context,
        callbackArg: LauncherState,
        viewModel: LandingPageViewModel,
        stateArg: MutableState<Boolean>,
        showCrownBadge: Boolean
    ) : this(
        caseIndex = 1,
        contentArg = contentArg,
        callbackArg = callbackArg,
        viewModel = viewModel,
        stateArg = stateArg,
        showCrownBadge = showCrownBadge
    )

    /**
     * Case 2 is a content body that receives PaddingValues as p1 instead of a layout scope.
     */
    constructor(
        contentArg: MutableState<Boolean>,
        callbackArg: State<Boolean>,
        viewModel: LandingPageViewModel,
        showCrownBadge: Boolean,
        stateArg: SnapshotStateList<*>
    ) : this(
        caseIndex = 2,
        contentArg = contentArg,
        callbackArg = callbackArg,
        viewModel = viewModel,
        stateArg = stateArg,
        showCrownBadge = showCrownBadge
    )

    /**
     * Case 3 is the sign-in scaffold, and its slots do not match their names. callbackArg is the
     * Context, viewModel is a MutableState<Boolean>, and stateArg is the SignInSignUpViewModel.
     */
    constructor(
        callbackArg: Context,
        showCrownBadge: Boolean,
        contentArg: MutableState<Boolean>,
        viewModel: MutableState<Boolean>,
        stateArg: SignInSignUpViewModel
    ) : this(
        caseIndex = 3,
        contentArg = contentArg,
        callbackArg = callbackArg,
        viewModel = viewModel,
        stateArg = stateArg,
        showCrownBadge = showCrownBadge
    )

    /**
     * p1 is the scope or padding, p2 the Composer, and p3 the changed-flags Int. The unchecked
     * casts hold only because each constructor fixes the slot types for its caseIndex.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each constructor selects one of the composable bodies below.
        return when (caseIndex) {
            0 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 is set, bit 0x1 is clear and the composer
                // reports skipping. For example, changed = 16 gives 16 and 0x11 = 16, so nothing
                // is re-emitted; any other combination recomposes.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val rowArrangement = Arrangements.spaceBetween
                    val verticalAlignment = Alignments.centerVertically
                    val modifierCompanion = ModifierCompanion.instance
                    val rowModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, 0.0f, ScreenScale.scaledDp(20), 0.0f, 11
                    )
                    val switchState: State<Boolean> = contentArg as MutableState<Boolean>
                    val onCheckedChange = callbackArg as Function1<Boolean?, Unit?>
                    val subtitle = viewModel as String
                    val title = stateArg as String
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as ComposerImpl
                    // Fold the 64-bit compound key into the Int stored on the node.
                    val rowHash = composerImpl.compoundKeyHash
                    // Worked example: 0x1_0000_0002 xor (0x1_0000_0002 ushr 32 = 0x1) is
                    // 0x1_0000_0003, and toInt keeps the low 32 bits, giving 3.
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.constructor
                    // A node must be started before its setters run. On insert a fresh node is
                    // created; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = NodeSetters.setCompositionLocalMap
                    Updater.set(composer, rowLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash costs no node write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(composer, rowMaterialized, setModifier)

                    // This column is nested inside the row opened above. It stays open until the
                    // end(true) that follows the subtitle.
                    val columnModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, 0.0f, ScreenScale.scaledDp(35), 0.0f, 11
                    )
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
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

                    // The third nested node is the title row, holding the optional crown and the
                    // title. It is closed by the end(true) after the title text.
                    val titleRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val titleRowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val titleRowHash = composerImpl.compoundKeyHash
                    val titleRowKeyHash = (titleRowHash xor (titleRowHash ushr 32)).toInt()
                    val titleRowLocals = composerImpl.currentCompositionLocalMap()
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

                    // The crown sits in its own replaceable group, so its appearing or
                    // disappearing does not shift the slots of the title that follows. The group
                    // key must stay fixed.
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
                    // Closes the title row. The three end(true) calls must mirror the three
                    // startReusableNode calls in reverse order.
                    composerImpl.endNode()

                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(modifierCompanion, ScreenScale.scaledDp(4)))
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
                    // Closes the column, after the spacer and the subtitle.
                    composerImpl.endNode()

                    // Reading value during composition makes this body recompose whenever the
                    // switch state changes.
                    val checked: Boolean = switchState.value
                    val uncheckedTrack = Colors.colorResource(composer, ColorResources.FF373737)
                    val checkedTrack = Colors.colorResource(composer, ColorResources.main_action_button)
                    // This is the same premium/badge test as the crown above.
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
                    // Closes the outer row, which was the first node opened in this case.
                    composerImpl.endNode()
                }
                Unit
            }

            1 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val landingViewModel = viewModel as LandingPageViewModel
                // Uses the same skip rule as case 0: flags of 16 with bit 0x1 clear, plus a
                // skipping composer, leave the scaffold untouched.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val transparent = ColorConstants.transparent
                    // Each slot lambda is remembered under its own fixed key, so it is not rebuilt
                    // on every recomposition. Changing a key discards the remembered lambda.
                    Scaffolds.scaffold(
                        null, null,
                        ComposableLambdas.rememberComposableLambda(
                            1665394773,
                            TopBarLambda(callbackArg as MutableLauncherState, contentArg as Context, landingViewModel, 5),
                            composer
                        ),
                        ComposableLambdas.rememberComposableLambda(-1119550698, BottomBarLambda(landingViewModel, 6), composer),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L,
                        ComposableLambdas.rememberComposableLambda(
                            -99270386,
                            ScaffoldContentLambda(landingViewModel, stateArg as State<Boolean>, showCrownBadge, 2),
                            composer
                        ),
                        composer, 3456, 12779520, 98291
                    )
                    // Here the overlay is always given false, while cases 2 and 3 pass
                    // showCrownBadge.
                    Overlays.overlay(
                        contentArg as Context, false, null,
                        Colors.colorResource(composer, ColorResources.overlay_dark_40), composer, 48, 4
                    )
                }
                Unit
            }

            2 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0x6 say nothing about padding, the composer is asked: 4 marks padding
                // as changed and 2 as unchanged. For example, changed = 16 with equal padding
                // gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when 0x10 and 0x2 are set and 0x1 is clear. dirty = 18
                // skips, while dirty = 20 (padding changed) recomposes.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c, 0.9f),
                        padding
                    )
                    val signInState = contentArg as MutableState<Boolean>
                    val stateFlag = callbackArg as State<Boolean>
                    val landingViewModel = viewModel as LandingPageViewModel
                    val contents = stateArg as SnapshotStateList<*>
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    // Fold the 64-bit compound key into the Int stored on the node.
                    val boxHash = composerImpl.compoundKeyHash
                    val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val nodeFactory = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, boxLocals, NodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, boxMaterialized, NodeSetters.setModifier)

                    val fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f)
                    composerImpl.startReplaceGroup(-1361471779)
                    // The item callback is rebuilt only when signInState, stateFlag or the
                    // view-model instance changes. Otherwise the remembered instance is reused, so
                    // the carousel receives the same lambda.
                    val invalid = composerImpl.changed(signInState) or composerImpl.changed(stateFlag) or
                        composerImpl.changedInstance(landingViewModel)
                    var remembered = composerImpl.rememberedValue()
                    // ComposerDefaults.empty marks a slot with nothing remembered yet, as on first
                    // composition.
                    if (invalid || remembered === ComposerDefaults.empty) {
                        val callback = ContentCallbackLambda(signInState, contents, landingViewModel, stateFlag, 11)
                        composerImpl.updateRememberedValue(callback)
                        remembered = callback
                    }
                    val onItemAction = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    LandingCarousel.landingCarousel(
                        fullWidth, null, null, null, null, null, false, null, onItemAction, composer, 6, 510
                    )
                    // Here the Context is read from the composition local, unlike the other cases,
                    // which take it from a constructor slot.
                    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val overlayColor = Colors.colorResource(composer, ColorResources.overlay_dark_40)
                    Overlays.overlay(context, showCrownBadge, null, overlayColor, composer, 0, 4)
                    composerImpl.endNode()
                }
                Unit
            }

            else -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // contentArg is the sign-in state shared by the top bar and the content lambda.
                val signInState = contentArg as MutableState<Boolean>
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val transparent = ColorConstants.transparent
                    Scaffolds.scaffold(
                        null, null,
                        ComposableLambdas.rememberComposableLambda(-135281270, TopBarStateLambda(signInState, 22), composer),
                        SignInBars.bottomBar, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L,
                        ComposableLambdas.rememberComposableLambda(
                            -1839290767,
                            SignInContentLambda(
                                viewModel as MutableState<Boolean>,
                                stateArg as SignInSignUpViewModel,
                                signInState,
                                19
                            ),
                            composer
                        ),
                        composer, 3456, 12779520, 98291
                    )
                    // In this case callbackArg carries the Context.
                    val context = callbackArg as Context
                    val overlayColor = Colors.colorResource(composer, ColorResources.overlay_dark_40)
                    Overlays.overlay(context, showCrownBadge, null, overlayColor, composer, 0, 4)
                }
                Unit
            }
        }
    }
}

package app.actions

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import platform.AndroidCompositionLocals_androidKt
import appbar.TopBarLambda
import app.ui.composables.PremiumScreenContentAppKinds as TopBarStateLambda
import bottombar.BottomBarLambda
import callbacks.ContentCallbackLambda
import carousel.LandingCarousel
import app.compose.content.ScreenContentLambdaAppKinds as SignInContentLambda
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
import app.ui.overlay.LoadingOverlay as Overlays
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
import signinui.SignInPageSingletons as SignInBars
import text.TextStyle
import app.theme.AppTypography as AppFonts
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits


/**
 * The kinds of [LandingScreenLambda] split off LandingScreenLambdaAppKinds, which no compiled file
 * constructs: 1 (the landing scaffold with its top bar, bottom bar and overlay) and 2 (the carousel
 * content body). They wait on names no file declares (appbar.TopBarLambda, bottombar.BottomBarLambda,
 * carousel.LandingCarousel, launch.LauncherState, ...; left-out.txt).
 */
class LandingScreenLambdaWaitingKinds private constructor(
    caseIndex: Int,
    contentArg: Any?,
    callbackArg: Any?,
    viewModel: Any?,
    stateArg: Any?,
    showCrownBadge: Boolean,
) : LandingScreenLambda(caseIndex, contentArg, callbackArg, viewModel, stateArg, showCrownBadge) {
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0, 3 -> super.invoke(p1, p2, p3)
            1 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val landingViewModel = viewModel as LandingPageViewModel
                // Uses the same skip rule as case 0: flags of 16 with bit 0x1 clear, plus a
                // skipping composer, leave the scaffold untouched.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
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
                    Overlays.show(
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
                    changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when 0x10 and 0x2 are set and 0x1 is clear. dirty = 18
                // skips, while dirty = 20 (padding changed) recomposes.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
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
                    val composerImpl = composer as Composer
                    // The compound key hash is already the Int stored on the node.
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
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
                    Overlays.show(context, showCrownBadge, null, overlayColor, composer, 0, 4)
                    composerImpl.endNode()
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}

package app.actions

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import platform.AndroidCompositionLocals_androidKt
import app.ui.composables.PremiumScreenContentAppKinds as TopBarStateLambda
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
 * The kind of [LandingScreenLambda] that the written onboarding.SignInPage builds while its
 * forgotten-password flag holds (r41-signin; the flag is set by the sign-in form's link,
 * ScreenContentAppKinds kind 3): 3, the recover-password
 * page's scaffold (its top bar is PremiumScreenContent index 22, the recover-password header with
 * its back; its bottom bar the sign-in page's footer; its body app.compose.content.ScreenContentLambda
 * kind 19, the recovery-link form), with the loading overlay. Kinds 1 and 2 stand in
 * LandingScreenLambdaWaitingKinds (left-out.txt).
 */
class LandingScreenLambdaAppKinds private constructor(
    caseIndex: Int,
    contentArg: Any?,
    callbackArg: Any?,
    viewModel: Any?,
    stateArg: Any?,
    showCrownBadge: Boolean,
) : LandingScreenLambda(caseIndex, contentArg, callbackArg, viewModel, stateArg, showCrownBadge) {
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> super.invoke(p1, p2, p3)
            else -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // contentArg is the sign-in state shared by the top bar and the content lambda.
                val signInState = contentArg as MutableState<Boolean>
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val transparent = ColorConstants.transparent
                    Scaffolds.scaffold(
                        null, null,
                        ComposableLambdas.rememberComposableLambda(-135281270, TopBarStateLambda(signInState as MutableState<Any?>, 22), composer),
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
                    Overlays.show(context, showCrownBadge, null, overlayColor, composer, 0, 4)
                }
                Unit
            }
        }
    }
}

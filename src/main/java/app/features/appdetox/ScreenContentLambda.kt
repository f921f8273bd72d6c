/*
 * Builds a composable body that lays out either the app detox screen or the sign-in/sign-up
 * screen. Each public constructor fixes the mode and fills the shared fields with the types its
 * branch later casts back, so what a field holds depends on the mode. Each branch can skip all
 * work; otherwise it makes one x0.t2.a call with wrapped content lambdas and then draws
 * DataConverter.Overlay tinted with overlay_dark_40.
 */
package app.features.appdetox

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import platform.AndroidCompositionLocals_androidKt
import app.actions.LandingScreenLambda
import kotlin.jvm.functions.Function3
import app.data.DataConverter
import app.resources.ColorResources
import app.ui.SignInSignUpComposables
import app.ui.components2.UiHelpers
import app.ui.composables.ComposeLambda
import app.ui.composables.PremiumScreenContent
import app.ui.composables.ScreenLambda
import g1.a1_2
import g1.n_2
import g1.s_2
import g1.t2
import d.h_2
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import signinui.SignInContentLambdas
import t8.t_2

// mode 0 draws the app detox content, any other mode the sign-in/sign-up content.
class ScreenContentLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val hostState: a1_2,
    @JvmField val viewModel: t_2,
    @JvmField val context: Any?,
    @JvmField val stateSource: a1_2,
    @JvmField val toggleAppSelection: Any?,
    @JvmField val landingModel: Any?,
    @JvmField val isDark: Boolean,
    @JvmField val loadingState: Any?,
) : Function3<b_2, n_2, Int, Unit> {

    /**
     * Sets mode 0; here the context slot carries a SnapshotStateList shared by ScreenLambda and
     * LandingScreenLambda, and loadingState is a t2 whose value feeds the overlay.
     */
    constructor(
        hostState: a1_2,
        viewModel: AppDetoxViewModel,
        context: SnapshotStateList<*>,
        stateSource: a1_2,
        toggleAppSelection: a1_2,
        landingModel: LandingPageViewModel,
        isDark: Boolean,
        loadingState: a1_2,
    ) : this(0, hostState, viewModel, context, stateSource, toggleAppSelection, landingModel, isDark, loadingState)

    /**
     * Sets mode 1; context is a real Context and isDark is the flag the overlay receives, while
     * toggleAppSelection, loadingState and landingModel go to ComposeLambda and ScreenLambda.
     */
    constructor(
        viewModel: SignInSignUpViewModel,
        hostState: a1_2,
        stateSource: a1_2,
        context: Context,
        isDark: Boolean,
        toggleAppSelection: f9.a,
        loadingState: Function1<*, *>,
        landingModel: h_2,
    ) : this(1, hostState, viewModel, context, stateSource, toggleAppSelection, landingModel, isDark, loadingState)

    override fun invoke(scope: b_2, composer: n_2, changed: Int) {
        when (this.mode) {
            0 -> {
                // Skips when the changed mask masked with 17 is exactly 16 and the composer is
                // skipping: changed 16 gives 16 and may skip, while changed 17 or 0 always draws.
                if ((changed and 17) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    // Receives PremiumScreenContent over hostState, ScreenLambda mode 13 and
                    // LandingScreenLambda, each wrapped by o1.d_2.d with its own fixed key and the
                    // composer.
                    x0.t2.a(
                        s1.n_2.a,
                        null,
                        o1.d_2.d(496021560, PremiumScreenContent(this.hostState, 11), composer),
                        o1.d_2.d(
                            -1377191977,
                            ScreenLambda(13, this.viewModel as AppDetoxViewModel, this.context as SnapshotStateList<*>),
                            composer
                        ),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, z1.t_2.i, 0L,
                        o1.d_2.d(
                            1706551007,
                            LandingScreenLambda(
                                this.stateSource,
                                this.toggleAppSelection as t2<*>,
                                this.landingModel as LandingPageViewModel,
                                this.isDark,
                                this.context as SnapshotStateList<*>
                            ),
                            composer
                        ),
                        composer, 3462, 12779520, 98290
                    )
                    // Runs after the main call in the same pass; the Context is read from the
                    // composer's local, and the Boolean is loadingState's current value.
                    DataConverter.Overlay(
                        (composer as s_2).consume(AndroidCompositionLocals_androidKt.b) as Context?,
                        (this.loadingState as t2<*>).value as Boolean?,
                        null,
                        UiHelpers.getThemeColor(composer, ColorResources.overlay_dark_40),
                        composer, 0, 4
                    )
                }
            }
            else -> {
                // Cast once up front because this context feeds ComposeLambda, ScreenLambda and
                // the overlay.
                val context = this.context as Context?
                if ((changed and 17) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    // Same call shape as mode 0, but with a null first argument, ComposeLambda and
                    // ScreenLambda mode 16 as content, and SignInContentLambdas.content in the
                    // last lambda slot.
                    x0.t2.a(
                        null,
                        null,
                        o1.d_2.d(
                            1603175036,
                            ComposeLambda(this.toggleAppSelection as f9.b_2, context, this.loadingState as Function1<*, *>, 13),
                            composer
                        ),
                        o1.d_2.d(-528490051, ScreenLambda(16, this.landingModel as h_2, context), composer),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, z1.t_2.i, 0L,
                        SignInContentLambdas.content,
                        composer, 3456, 12779520, 98291
                    )
                    // Drawn after the main call, reusing hostState and stateSource with the
                    // sign-in view model.
                    SignInSignUpComposables.ReferralCodeScreen(
                        this.viewModel as SignInSignUpViewModel,
                        this.hostState,
                        this.stateSource,
                        composer,
                        432
                    )
                    // Here the overlay's Boolean is the fixed isDark given at construction, not a
                    // state value read on each pass.
                    DataConverter.Overlay(
                        context,
                        this.isDark,
                        null,
                        UiHelpers.getThemeColor(composer, ColorResources.overlay_dark_40),
                        composer, 0, 4
                    )
                }
            }
        }
    }
}

package app.landing.content

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.auth.AuthSubmitAction
import app.auth.LaunchAction
import app.clicks.StateClickAction
import app.config.AppDefaults
import app.context.AppContextHolder
import app.detox.DetoxListContent
import app.fields.AuthFields
import app.lambdas.TopBarContent
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import app.scaffold.ScaffoldContent
import app.theme.AppTypography
import app.ui.components2.UiHelpers
import app.screen.dimen.ScreenScale
import kotlinx.coroutines.CoroutineScope
import e0.l0_2
import g1.a1_2
import app.compose.runtime.i2_2
import g1.n_2
import g1.s_2
import g1.t2
import java.util.Locale
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackViewModel


/**
 * The kinds of ScreenContent that no file constructs yet, split off ScreenContentAppKinds: the landing
 * pages (0) and the scaffold with top bar (2). They wait on names no file declares yet (FirstPageContent,
 * SecondPageContent, ThirdPageContent, TopBarContent, ScaffoldContent); see left-out.txt.
 */
class ScreenContentWaitingKinds : ScreenContent {

    /**
     * Builds variant 2, the scaffold with top bar. Unlike the other variants, host, secondary,
     * quaternary and senary here are d.h_2 launchers, and primary, tertiary and quinary are a1_2.
     */
    constructor(
        sideState: a1_2,
        mainState: a1_2,
        modeState: a1_2,
        host: d.h_2,
        primary: a1_2,
        secondary: d.h_2,
        tertiary: a1_2,
        quaternary: d.h_2,
        quinary: a1_2,
        senary: d.h_2,
        auxState: a1_2,
    ) : super(2, mainState, primary, secondary, tertiary, host, auxState, sideState, modeState, quinary, quaternary, senary)

    /**
     * Builds variant 0, the landing pages. secondary must be a CoroutineScope because both the first and
     * second page cast it.
     */
    constructor(
        mainState: a1_2,
        host: LandingPageViewModel,
        primary: i2_2,
        secondary: CoroutineScope,
        tertiary: List<*>,
        auxState: a1_2,
        sideState: a1_2,
        modeState: a1_2,
        quaternary: List<*>,
        quinary: SnapshotStateList<*>,
        senary: UserFeedbackViewModel,
    ) : super(0, mainState, primary, secondary, tertiary, host, auxState, sideState, modeState, quinary, quaternary, senary)

    /**
     * receiver is read only by variants 1 and 3, as the padding. The private constructor is
     * reached only through the four constructors above, so variant is always 0 to 3, and the else
     * branch handles 3. The result is always Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        if (variant == 1 || variant == 3) return super.invoke(receiver, composerArg, changedArg)
        val empty = g1.m_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // The body is bypassed for Q() only when bit 0x10 is set, bit 0x01 is clear and
                // z() is true. For example, changed = 16 gives 16 and 0x11 = 16, while changed =
                // 17 gives 17 and always runs the body.
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    // One animated page per value of the page index state
                    val pageState = mainState
                    // All three page calls are issued on every pass and only the boolean differs.
                    // A page index of 0, 1 or 2 shows exactly one page, and any other value shows
                    // none.
                    val firstVisible = (pageState.value as Number).toInt() == 0
                    val landingViewModel = host as LandingPageViewModel
                    val firstContent = FirstPageContent(landingViewModel, primary as i2_2, secondary as CoroutineScope, pageState, 1)
                    w.a0_2.a(firstVisible, null, null, "", o1.d_2.d(-330977880, firstContent, composer), composer, 27648, 6)
                    val secondVisible = (pageState.value as Number).toInt() == 1
                    w.a0_2.a(
                        secondVisible, null, null, "",
                        o1.d_2.d(
                            1645055313,
                            SecondPageContent(
                                landingViewModel, tertiary as List<*>, auxState, secondary as CoroutineScope,
                                sideState as a1_2, mainState, 1
                            ),
                            composer
                        ),
                        composer, 27648, 6
                    )
                    val thirdVisible = (pageState.value as Number).toInt() == 2
                    w.a0_2.a(
                        thirdVisible, null, null, "",
                        o1.d_2.d(
                            1408437488,
                            ThirdPageContent(
                                landingViewModel, modeState as a1_2, primary as i2_2, quaternary as List<*>,
                                quinary as SnapshotStateList<*>, senary as UserFeedbackViewModel, auxState, 1
                            ),
                            composer
                        ),
                        composer, 27648, 6
                    )
                }
            }
            2 -> {
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).skipping) {
                    (composer as s_2).skipToGroupEnd()
                } else {
                    val containerColor = z1.t_2.i
                    val topBar = o1.d_2.d(863534925, TopBarContent(15, sideState, mainState), composer)
                    x0.t2.a(
                        null, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                        o1.d_2.d(
                            -243584076,
                            ScaffoldContent(
                                modeState, host as d.h_2, primary as t2<*>, secondary as d.h_2, tertiary as t2<*>,
                                quaternary as d.h_2, quinary as t2<*>, senary as d.h_2, auxState
                            ),
                            composer
                        ),
                        composer, 384, 12779520, 98299
                    )
                }
            }
            else -> {}
        }
        return Unit
    }
}

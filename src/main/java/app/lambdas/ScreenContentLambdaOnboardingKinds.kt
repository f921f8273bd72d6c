package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import lambdas.ComposableLambdas as LambdaFactory
import app.lambdas.ScreenContent as OnBoardingContentLambda
import app.onboarding2.ToggleStateKeys
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import palette.Palette
import app.ui.composables.PremiumScreenContentAppKinds as StateContentLambda
import app.nav.ScaffoldContainer as ScaffoldCalls

/**
 * The onboarding scaffold of ScreenContentLambda (every kind above 5), split off (lines intact)
 * from ScreenContentLambdaWaitingKinds: the main culprit page, which onboarding.MainCulpritContent
 * (the body the first commit's MainCulpritPage calls) runs. Its top bar is
 * PremiumScreenContentAppKinds index 18 (the back button, ScreenNavigationAction 16: back to the
 * time question), its bottom bar the first commit's app.lambdas.ScreenContent kind 2
 * (Continue, ButtonClickHandler: on to LIMIT_USAGE when all four permission flags hold, else to
 * PERMISSION_PAGE), its body ToggleStateKeys.toggleSix (UsageLazyItem 17: the page's list over the
 * scaffold's padding).
 */
class ScreenContentLambdaOnboardingKinds private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambdaAppKinds(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * The caller picks kind. Kind 1 expects sixth to be a LandingPageViewModel and seventh a
     * String. Any kind other than 0 to 5 reaches the fallback branch, which expects second and
     * third to hold the onboarding view model and data model. A mismatch only fails at the cast
     * inside invoke.
     */
    constructor(
        first: MutableState<*>,
        second: Any?,
        third: Any?,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        sixth: Any?,
        seventh: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth, seventh)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4, 5 -> return super.invoke(receiver, composerArg, changedArg)
            else -> {
                // Fallback for every kind not handled above. first must be a MutableState, second
                // the onboarding view model, third its data model, and fourth to seventh State
                // holders.
                @Suppress("UNCHECKED_CAST")
                val firstState = first as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backgroundColor = Palette.backdrop
                    val topBar = LambdaFactory.remember(-405565903, StateContentLambda(firstState, 18), composer)
                    val onBoardingViewModel = second as OnBoardingFlowPageViewModel
                    val onBoardingData = third as OnBoardingFlowDataModel
                    val secondState = fourth as State<*>
                    val thirdState = fifth as State<*>
                    val fourthState = sixth as State<*>
                    val fifthState = seventh as State<*>
                    // The onboarding content goes in the fourth Scaffold argument, and
                    // OnBoardingComposables.scaffoldContent fills the body slot.
                    ScaffoldCalls.Scaffold(
                        null, null, topBar,
                        LambdaFactory.remember(
                            -1636858446,
                            OnBoardingContentLambda(
                                firstState, secondState, thirdState, fourthState, fifthState,
                                onBoardingViewModel, onBoardingData
                            ),
                            composer
                        ),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                        ToggleStateKeys.toggleSix, composer, 3456, 12779520, 98291
                    )
                }
            }
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}

/*
 * A Function1 that maps a receiver to its new value by branching on caseId. Cases 0 to 18, 22 to
 * 26 and the else branch return a copy of a data class state with one field set from flag. Cases
 * 19 to 21 instead append items to a LazyListScope and return Unit. The receiver must match the
 * case, because each branch casts with as and a wrong pairing throws ClassCastException. Any
 * caseId below 0 or above 26 falls to the else branch and needs a FocusSessionState.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import app.appusage.FocusSessionState
import app.compose.lambda.KeyedComposableLambda
import app.compose.util.ComposeUtils
import app.compose.util.startMessageFlow
import app.detox2.AppDetoxState
import app.landing2.LandingPageState
import app.links.formatClockPadded
import app.tortemex.TorteMexState
import app.onboarding2.DataStateKeys
import app.onboarding2.OnBoardingItemContent
import app.onboarding2.OnBoardingStepKeys
import app.onboarding2.PageStateKeys
import app.billing.PremiumPageState
import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import settingspage.SettingPageState
import app.signin.SignInSignUpState

/** Writes [flag] into the state field picked by [caseId], or fills a lazy list whose items depend on [flag]. */
class FlagStateUpdate(val flag: Boolean, val caseId: Int) : Function1<Any, Any> {
    /**
     * Each branch is a single expression, so the when itself is the return value. State branches
     * yield a new copy and leave the receiver unchanged, while list branches yield Unit.
     */
    override operator fun invoke(receiver: Any): Any = when (caseId) {
        0 -> (receiver as CommunityState).copy(isLoadingMorePost = flag)
        1 -> (receiver as CommunityState).copy(isLoading = flag)
        2 -> (receiver as ScheduleSessionState).copy(isLoading = flag)
        3 -> (receiver as ScheduleSessionState).copy(isDialogVisible = flag)
        4 -> (receiver as LandingPageState).copy(isSessionRunning = flag)
        5 -> (receiver as LandingPageState).copy(showFullScreenDiscountPage = flag)
        6 -> (receiver as LandingPageState).copy(showFullScreenFriendZonePage = flag)
        7 -> (receiver as LandingPageState).copy(showFullScreenAccessibilityPermissionPage = flag)
        8 -> (receiver as LandingPageState).copy(isShowAppOpenPopup = flag)
        9 -> (receiver as LandingPageState).copy(isNeedToShowSharePopUp = flag)
        10 -> (receiver as LandingPageState).copy(isBottomSheetOpen = flag)
        // Besides the flag, case 11 resets timeRemainingForSession to the pair of
        // formatClockPadded(0L) and 0L, so the shown time and its numeric value go back to zero
        // together.
        11 -> (receiver as LandingPageState).copy(timeRemainingForSession = formatClockPadded(0L) to 0L, isSessionRunning = flag)
        12 -> (receiver as LandingPageState).copy(isPopupVisible = flag)
        13 -> (receiver as LandingPageState).copy(isSessionRunning = flag)
        // The share popup shown again (ViewModelSuspendLambda kind 1 hides it first).
        14 -> (receiver as LandingPageState).copy(isNeedToShowSharePopUp = flag)
        15 -> (receiver as AppDetoxState).copy(isLoading = flag)
        16 -> (receiver as AppDetoxState).copy(isBottomSheetOpen = flag)
        17 -> (receiver as SettingPageState).copy(isLoading = flag)
        18 -> (receiver as SettingPageState).copy(isBottomSheetOpen = flag)
        // The bare cast smart-casts receiver to LazyListScope for the calls below, and items are
        // emitted in call order.
        19 -> { receiver as LazyListScope
            ComposeUtils.startMessageFlow(receiver, PageStateKeys.pageStateOne)
            ComposeUtils.startMessageFlow(receiver, PageStateKeys.pageStateTwo)
            // Only the third page item depends on flag: with flag false the scope gets
            // pageStateOne, Two, Four and Five, four items instead of five.
            if (flag) { ComposeUtils.startMessageFlow(receiver, PageStateKeys.pageStateThree) }; ComposeUtils.startMessageFlow(receiver, PageStateKeys.pageStateFour)
            ComposeUtils.startMessageFlow(receiver, PageStateKeys.pageStateFive); Unit }
        20 -> { receiver as LazyListScope
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataOne)
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataTwo)
            // Here flag does not decide whether an item is added. All seven items are always
            // emitted, and flag is only handed to the OnBoardingItemContent in third position.
            ComposeUtils.startMessageFlow(receiver, KeyedComposableLambda(
                OnBoardingItemContent(flag, 1), true, -2115463081
            )
            )
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataThree)
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataFour)
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataFive)
            ComposeUtils.startMessageFlow(receiver, DataStateKeys.dataSix); Unit
        }
        21 -> { receiver as LazyListScope
            // Case 21 likewise always emits six items, passing flag to both OnBoardingItemContent
            // entries, which sit first and third in order.
            ComposeUtils.startMessageFlow(receiver, KeyedComposableLambda(
                OnBoardingItemContent(flag, 3), true, -1427056207
            )
            )
            ComposeUtils.startMessageFlow(receiver, OnBoardingStepKeys.stepOne)
            ComposeUtils.startMessageFlow(receiver, KeyedComposableLambda(
                OnBoardingItemContent(flag, 4), true, 290968953
            )
            )
            ComposeUtils.startMessageFlow(receiver, OnBoardingStepKeys.stepTwo)
            ComposeUtils.startMessageFlow(receiver, OnBoardingStepKeys.stepThree)
            ComposeUtils.startMessageFlow(receiver, OnBoardingStepKeys.stepFour); Unit
        }
        // A boolean becomes an async state: true gives Success(null), false gives
        // Uninitialized.
        22 -> (receiver as PremiumPageState).copy(isLoading = if (flag) Success(null) else Uninitialized)
        23 -> (receiver as SignInSignUpState).copy(isLoading = flag)
        24 -> (receiver as TorteMexState).copy(isEnteredTextFalse = flag)
        25 -> (receiver as FocusSessionState).copy(isGroupFocusSessionRunning = flag)
        26 -> (receiver as FocusSessionState).copy(isLoading = flag)
        else -> (receiver as FocusSessionState).copy(isBottomSheetOpen = flag)
    }
}

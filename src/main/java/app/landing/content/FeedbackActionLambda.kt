/*
 * Runs one of three actions chosen by caseIndex: submitting user feedback with its analytics
 * events, or, once requireBuddyAuth succeeds, handing a schedule-page or app-detox view model to
 * AppDetoxAction. Both constructors fill the same untyped fields differently, and invoke casts
 * them back according to caseIndex, so each field's runtime type depends on which constructor
 * built the object. The feedback constructor always sets caseIndex 0, while the other takes
 * caseIndex from its caller.
 */
package app.landing.content

import analytics.Analytics
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import base.BaseViewModel
import com.google.firebase.auth.FirebaseAuth
import app.compose.runtime.i2_2
import app.blocking.AppDetoxAction
import app.dialogs.ConfirmationType
import app.mapping.requireBuddyAuth
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackParams
import org.syretec.galvebex.features.userFeedback.UserFeedbackViewModel
import app.nav.d3_2

// Fields are shared between the cases: caseIndex 0 holds the feedback list, rating and
// selection; the other cases hold the context, coroutine scope and sheet state.
class FeedbackActionLambda : () -> Unit {
    val caseIndex: Int
    /**
     * Holds a Context in cases 1 and 2 and the list of onboarding values in case 0; invoke casts
     * it to match caseIndex, so a mismatch throws ClassCastException.
     */
    val context: Any
    val model: BaseViewModel
    val landingViewModel: LandingPageViewModel
    /**
     * CoroutineScope in cases 1 and 2, the i2_2 rating in case 0.
     */
    val feedbackState: Any
    /**
     * d3_2 in cases 1 and 2, the SnapshotStateList of selected indices in case 0.
     */
    val selectedItems: Any
    val selectedValueState: MutableState<*>

    /**
     * Passing caseIndex 0 here would make invoke cast the Context to a List and fail.
     */
    constructor(
        context: Context,
        model: BaseViewModel,
        landingViewModel: LandingPageViewModel,
        scope: CoroutineScope,
        sheetState: d3_2,
        selectedValueState: MutableState<*>,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.context = context
        this.model = model
        this.landingViewModel = landingViewModel
        this.feedbackState = scope
        this.selectedItems = sheetState
        this.selectedValueState = selectedValueState
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Holds indices into onBoardingValues rather than the values, so each value below
                // is matched by its position.
                val selectedOptions = selectedItems as SnapshotStateList<Any?>

                Analytics.logEvent(
                    "UserFeedback",
                    "UserFeedbackHome",
                    "submit"
                )
                val onBoardingValues = context as List<OnBoardingValueWithIdModel>
                // Values keep list order, not selection order: with values A, B, C and selected
                // indices [2, 0] the event is can_improve_A, C; equal entries share the first
                // indexOf result and are kept or dropped together.
                Analytics.logEvent(
                    "UserFeedback",
                    "UserFeedbackHome",
                    "can_improve_${onBoardingValues
                        .filter { selectedOptions.contains(onBoardingValues.indexOf(it)) }
                        .map { it.englishValue }
                        .joinToString()}"
                )

                val userFeedback = model as UserFeedbackViewModel
                // Arguments are positional: null, the chosen option's englishValue, the same
                // joined list that was logged, the rating's intValue, and the signed-in user's
                // uid, with an empty string when nobody is signed in.
                val params = UserFeedbackParams(
                    null,
                    (selectedValueState.value as OnBoardingValueWithIdModel).englishValue,
                    onBoardingValues
                        .filter { selectedOptions.contains(onBoardingValues.indexOf(it)) }
                        .map { it.englishValue }
                        .joinToString(),
                    (feedbackState as i2_2).intValue,
                    FirebaseAuth.getInstance().currentUser?.uid ?: ""
                )
                userFeedback.submit(params)

                // Same call the close icon in LandingContentLambda makes, issued right after
                // submit returns.
                landingViewModel.setFetching(false)
            }

            1 -> {
                Analytics.logEvent(
                    "scheduleSession",
                    "CreateSchedulePage",
                    "delete_schedule"
                )

                val viewModel = model as SchedulePageViewModel
                val scope = feedbackState as CoroutineScope
                val sheetState = selectedItems as d3_2
                val state = selectedValueState
                // The delete runs only inside success; AppDetoxAction gets the schedule view model
                // and case 0.
                requireBuddyAuth(
                    context = context as Context,
                    openFrom = ConfirmationType.DELETE_SCHEDULE_SESSION,
                    success = {
                        AppDetoxAction(viewModel, landingViewModel, scope, sheetState, state, 0).invoke()
                    }
                )
            }

            else -> {
                Analytics.logEvent(
                    "appDetox",
                    "CreateAppDetoxPage",
                    "remove_limit"
                )

                val viewModel = model as AppDetoxViewModel
                val scope = feedbackState as CoroutineScope
                val sheetState = selectedItems as d3_2
                val state = selectedValueState
                // Same flow as case 1, but AppDetoxAction gets the app-detox view model and case
                // 2, with the same confirmation type.
                requireBuddyAuth(
                    context = context as Context,
                    openFrom = ConfirmationType.DELETE_SCHEDULE_SESSION,
                    success = {
                        AppDetoxAction(viewModel, landingViewModel, scope, sheetState, state, 2).invoke()
                    }
                )
            }
        }
    }

    /**
     * Always selects case 0, storing the values list in context, the rating in feedbackState and
     * the selected indices in selectedItems.
     */
    constructor(
        onBoardingValues: List<OnBoardingValueWithIdModel>,
        userFeedback: UserFeedbackViewModel,
        selectedValueState: MutableState<*>,
        rating: i2_2,
        landingViewModel: LandingPageViewModel,
        selectedItems: SnapshotStateList<Int>
    ) {
        this.caseIndex = 0
        this.context = onBoardingValues
        this.model = userFeedback
        this.selectedValueState = selectedValueState
        this.feedbackState = rating
        this.landingViewModel = landingViewModel
        this.selectedItems = selectedItems
    }
}

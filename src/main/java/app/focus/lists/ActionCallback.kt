package app.focus.lists

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.SaveCompletionAction
import analytics.Analytics
import viewmodel.BaseViewModel
import app.detox2.BlockAppDetoxCoroutine
import app.invite.state.StateReducers
import app.landing3.LandingPageUtils
import app.schedule.SaveSelectedAppsTask
import g1.a1_2
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Several click actions share this class; [kind] selects which one runs on the captured values.
class ActionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * This constructor reorders its arguments: onSuccess is stored in fifth and sentenceState in
     * fourth. The kind is fixed at 3, so invoke takes the else branch.
     */
    constructor(
        enteredTextState: a1_2,
        textFieldState: a1_2,
        viewModel: TorteMexViewModel,
        onSuccess: () -> Unit,
        sentenceState: a1_2,
    ) : this(enteredTextState, textFieldState, viewModel, sentenceState, onSuccess, 3)

    /**
     * Each branch casts the captured values to the types its kind expects. A value of another type
     * throws ClassCastException when the action runs, not when it is built.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as SchedulePageViewModel
                val selectedApps = second as SnapshotStateList<*>
                val selectedWebsites = third as SnapshotStateList<*>
                val selectedKeywords = fourth as SnapshotStateList<*>
                val onDone = fifth as () -> Unit
                Analytics.logEvent("settingsPage", "SettingPageComp", "save")
                val packageNames = q1.p_2.e(selectedApps).c
                val onSaved = SaveCompletionAction(viewModel, selectedWebsites, selectedKeywords, onDone, 7)
                val task = SaveSelectedAppsTask(packageNames, viewModel, onSaved, null, 0)
                BaseViewModel.launch(viewModel, task, ki.e_2.c, StateReducers(4), 2)
            }

            1 -> {
                val viewModel = first as AppDetoxViewModel
                val item = second as AppDetoxItemModel?
                val landingViewModel = third as LandingPageViewModel
                val scope = fourth as di.b0_2
                val sheetState = fifth as x0.d3_2
                Analytics.logEvent("appDetox", "RemoveLimitComp", "delete_for_today")
                // A null item skips the blocking coroutine. The sheet is still hidden below.
                if (item != null) {
                    di.f0_2.u(viewModel.scope, ki.e_2.c, null, BlockAppDetoxCoroutine(item, null, 1), 2)
                }
                landingViewModel.setSheetVisible(false)
                LandingPageUtils.hideSheet(scope, sheetState, landingViewModel, true)
            }

            2 -> {
                val reviewManager = first as com.google.android.play.core.review.b_2
                val context = second as Context
                val scope = third as di.b0_2
                val sheetState = fourth as x0.d3_2
                val landingViewModel = fifth as LandingPageViewModel
                Analytics.logEvent("appDetox", "CreateAppDetoxPage", "session_created_from_inside")
                val prefs = GalvebexSharedPrefs
                prefs.IS_ANY_APP_SELECTED_IN_OB = true
                LandingPageUtils.onSessionCreated()
                // The counter goes up by one for every session created from this sheet. Nothing
                // here caps or resets it.
                prefs.FORCE_CUSTOM_RATING_SHOW_COUNT = prefs.FORCE_CUSTOM_RATING_SHOW_COUNT + 1
                // The context must be an Activity, or this cast throws before the sheet is hidden.
                LandingPageUtils.showInAppReview(reviewManager, context as Activity)
                // This kind hides the sheet before clearing the visible flag. Kind 1 does the same
                // two steps in the opposite order.
                LandingPageUtils.hideSheet(scope, sheetState, landingViewModel, false)
                landingViewModel.setSheetVisible(false)
            }

            else -> {
                val enteredTextState = first as a1_2
                val textFieldState = second as a1_2
                val viewModel = third as TorteMexViewModel
                val onSuccess = fifth as () -> Unit
                val sentenceState = fourth as a1_2
                // The entered text is copied into enteredTextState before any check, so it is kept
                // whether or not it matches.
                enteredTextState.value = (textFieldState.value as h3.y_2).text
                val sentence = sentenceState.value as String
                val enteredText = (textFieldState.value as h3.y_2).text
                // This is built on every call but invoked only when the text does not match.
                val onFailure = okhttp3.internal.connection.a(viewModel, 28)
                if (enteredText == "test4321") {
                    onSuccess()
                } else {
                    Analytics.logEvent("buddyOption", "TorteMexDialogComp", "continue_long_sentence")
                    // Spaces are ignored and the comparison is case-insensitive.
                    if (enteredText.replace(" ", "").equals(sentence.replace(" ", ""), true)) {
                        // For example, "Stay  Focused Now" matches the sentence "stayfocusednow".
                        Analytics.logEvent("buddyOption", "TorteMexDialogComp", "continue_long_sentence_correct")
                        onSuccess()
                    } else {
                        onFailure.invoke()
                    }
                }
            }
        }
    }
}

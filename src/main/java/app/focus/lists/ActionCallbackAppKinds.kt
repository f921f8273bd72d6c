package app.focus.lists

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.SaveCompletionAction
import analytics.Analytics
import viewmodel.BaseViewModel
import app.detox2.BlockAppDetoxCoroutine
import app.handlers.LaunchErrorHandler as StateReducers
import app.landing3.LandingPageUtils
import app.schedule.AppUsageLoader as SaveSelectedAppsTask
import g1.a1_2
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel


/**
 * The kinds of ActionCallback that no compiled file constructs: 0 (the settings page's save of
 * the chosen apps) and 3 (the long-sentence check of the buddy option); kind 1 (the remove-limit
 * sheet's delete for today) stands in app.detox.ui.ActionCallbackRemoveLimitKind. Kind 2 (a limit saved from the app detox page) stays in ActionCallback.
 */
class ActionCallbackAppKinds : ActionCallback {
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
    ) : super(enteredTextState, textFieldState, viewModel, sentenceState, onSuccess, 3)

    /** Kinds 0 and 3, the captured values in the slots that invoke reads. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        super(first, second, third, fourth, fifth, kind)

    override fun invoke() {
        if (kind == 2) return super.invoke()
        when (kind) {
            0 -> {
                val viewModel = first as SchedulePageViewModel
                val selectedApps = second as SnapshotStateList<*>
                val selectedWebsites = third as SnapshotStateList<*>
                val selectedKeywords = fourth as SnapshotStateList<*>
                val onDone = fifth as () -> Unit
                Analytics.logEvent("settingsPage", "SettingPageComp", "save")
                val packageNames = selectedApps.toList()
                val onSaved = SaveCompletionAction(viewModel, selectedWebsites, selectedKeywords, onDone, 7)
                val task = SaveSelectedAppsTask(packageNames, viewModel, onSaved, null, 0)
                BaseViewModel.launch(viewModel, task, ki.e_2.c, StateReducers(4), 2)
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

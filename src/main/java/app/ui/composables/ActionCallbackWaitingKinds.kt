package app.ui.composables

import analytics.Analytics
import androidx.compose.runtime.MutableState
import feedback.FeedbackTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel

/**
 * ActionCallback's kind 4 (the home feedback's like), split off ActionCallbackAppKinds (r31-a),
 * lines intact; no file constructs it (kind 9, the time goal save, moved on to
 * ActionCallbackGoalKinds, r40). The task a first like launches, feedback.FeedbackTasks(feedbackState,
 * null, 1), shows the pager's third page 300 ms later (StateDelayCoroutine, r43-feedback): its
 * feedbackState is the page-index state.
 */
class ActionCallbackWaitingKinds(field0: Any?, field1: Any?, field2: Any?, field3: Any?, kind: Int) :
    ActionCallbackAppKinds(field0, field1, field2, field3, kind) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        4 -> {
            val option = field2 as OnBoardingValueWithIdModel
            val isLiked = field0 as MutableState<Boolean>
            val scope = field3 as CoroutineScope
            val feedbackState = field1 as MutableState<Any?>
            val value = option.englishValue.trim().lowercase()
            Analytics.logEvent("UserFeedback", "UserFeedbackHome", "liked_$value")
            // A like counts once. Later taps still log the event but launch no further feedback
            // task.
            if (!isLiked.value) {
                isLiked.value = true
                scope.launch(block = FeedbackTasks(feedbackState, null, 1))
            }
            Unit
        }
        else -> super.invoke()
    }
}

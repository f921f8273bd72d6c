/*
 * Keeps landing-page counters in GalvebexSharedPrefs and turns them into prompts and Play in-app
 * review requests. onSessionEvent counts creation and deletion events separately. On the first
 * event of each run of three, it logs an analytics event and launches a TrialTaskLambda on
 * AppDispatchers.dispatcher. recordShareAction raises the share-popup counter. requestInAppReview
 * works through the reviewManager passed in, and only when the stored review flags and
 * ReviewEligibility allow it.
 */
package app.landing3

import android.app.Activity
import android.util.Log
import analytics.Analytics
import app.friends.TrialTaskLambda
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import app.nav.BottomSheetState
import popup.PopupDecider as PlaylistRepository
import app.rating.ReviewEligibility
import app.review.ReviewRequestCallback
import app.review.ReviewService
import app.review.connection.RequestTask
import app.review.errors.ReviewErrorCodes
import app.review.logging.PlayLogger
import app.tasks.TaskCallbacks
import app.text.Strings
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.b_2
import java.util.Locale
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

object LandingPageUtils {
    /** Shows Play's in-app review over [activity] once the review info has been fetched. */
    @JvmStatic
    fun launchReviewFlow(reviewManager: b_2, activity: Activity) {
        // The request's result feeds straight into launching the flow; a failed request is dropped
        // without any error.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
    }

    @JvmStatic
    fun recordShareAction() {
        // Each call sets this flag and raises the persisted counter by one.
        PlaylistRepository.coinCollectSkipped = true
        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW++
        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
        Logger2.log(arrayOf<Any?>())
        GalvebexSharedPrefs.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
        Logger2.log()
    }

    @JvmStatic
    fun onSessionEvent(
        scope: CoroutineScope,
        snackbarHostState: BottomSheetState,
        landingPageViewModel: LandingPageViewModel,
        isDeletion: Boolean
    ) {

        val prefs = GalvebexSharedPrefs

        prefs.IS_STRICT_MODE_ON
        prefs.NO_OF_TIMES_APP_OPEN
        prefs.NO_OF_TIMES_APP_OPEN
        Logger2.log(arrayOf<Any?>())

        // Strict mode returns before either counter changes, so events in that mode are never
        // counted.
        if (prefs.IS_STRICT_MODE_ON)
            return

        // Deletion and creation events use separate counters, so each kind reaches its own
        // threshold.
        if (isDeletion) {
            prefs.COUNT_OF_DELETION_EVENT++
        } else {
            prefs.COUNT_OF_CREATE_SESSION_EVENT++
        }


        // The counter is raised before this test, so the prompt fires on counts 1, 4, 7 and so on.
        // For example, the first deletion makes the count 1, and 1 % 3 == 1 shows the prompt;
        // counts 2 and 3 do not.
        if ((isDeletion && prefs.COUNT_OF_DELETION_EVENT % 3 == 1) || (!isDeletion && prefs.COUNT_OF_CREATE_SESSION_EVENT % 3 == 1)) {
            Analytics.logEvent("landingPage", "LandingPageUtils", "snack_bar_shown")
            scope.launch(
                AppDispatchers.dispatcher,
                block = TrialTaskLambda(snackbarHostState, isDeletion, landingPageViewModel, null, 1)
            )


        }


    }

    @JvmStatic
    fun requestInAppReview(
        reviewManager: b_2,
        activity: Activity
    ) {

        // All three conditions must hold; otherwise the method returns without touching
        // reviewManager.
        if (GalvebexSharedPrefs.IS_REVIEW_GIVEN && GalvebexSharedPrefs.IS_USER_GIVEN_5_STAR && ReviewEligibility.isEligible()) {

            // Requests the review flow; without a Play Store connection it fails with a ReviewException.
            val service = reviewManager.a
            val packageName = service.packageName
            val logger = ReviewService.logger
            logger.log("requestInAppReview (%s)", packageName)
            val connector = service.connector
            val task: Task<Any?>
            // With no connector the request cannot be sent, so an already-failed task is built
            // instead.
            if (connector == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        PlayLogger.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                            arrayOf<Any?>()
                        )
                    )
                }
                val messages = ReviewErrorCodes.messages
                // The message always carries code -1; descriptive text is appended only when
                // ReviewErrorCodes.messages has a key -1, otherwise an empty string is used.
                val message = String.format(
                    Locale.getDefault(),
                    "Review Error(%d): %s",
                    -1,
                    if (!messages.containsKey(-1)) ""
                    else Strings.concat(
                        messages[-1] as String,
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        ReviewErrorCodes.codeNames[-1] as String,
                        ")"
                    )
                )
                task = Tasks.forException<Any?>(ReviewException(Status(-1, message)))
            } else {
                val source = TaskCompletionSource<Any?>()
                val callback = ReviewRequestCallback(service, source, source)
                connector.handler().post(RequestTask(connector, source, source, callback))
                // This is the source's task, so it completes only when code holding the source
                // sets a result or an exception.
                task = source.task
            }
            // Both branches end here, so success and the missing-connector failure reach the same
            // listener.
            task.addOnCompleteListener(
                TaskCallbacks(
                    12,
                    reviewManager,
                    activity
                )
            )
        }
    }
}

/*
 * Runs a click action chosen by kind from five untyped captured values, and only kind 2 does
 * anything here. Kind 2 casts them to a review manager, context, scope, sheet state and landing
 * view model. It logs an analytics event, updates shared preferences, requests an in-app review,
 * reports the session event and then hides the sheet.
 */
package app.focus.lists

import android.app.Activity
import android.content.Context
import analytics.Analytics
import app.landing3.LandingPageUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

// Several click actions share this class; [kind] selects which one runs on the captured values.
open class ActionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> {
                val reviewManager = first as com.google.android.play.core.review.b_2
                val context = second as Context
                val scope = third as di.b0_2
                val sheetState = fourth as x0.d3_2
                val landingViewModel = fifth as LandingPageViewModel
                Analytics.logEvent("appDetox", "CreateAppDetoxPage", "session_created_from_inside")
                val prefs = GalvebexSharedPrefs
                prefs.IS_ANY_APP_SELECTED_IN_OB = true
                LandingPageUtils.recordShareAction()
                // Each run raises the stored count by one, for example from 2 to 3.
                prefs.FORCE_CUSTOM_RATING_SHOW_COUNT = prefs.FORCE_CUSTOM_RATING_SHOW_COUNT + 1
                // The cast throws ClassCastException when the context is not an Activity, and by
                // then the preference writes above are already made.
                LandingPageUtils.requestInAppReview(reviewManager, context as Activity)
                LandingPageUtils.onSessionEvent(scope, sheetState, landingViewModel, false)
                landingViewModel.setSheetVisible(false)
            }

        }
    }
}

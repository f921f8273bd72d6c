package landing

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.landing.LandingPageContent
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.PopupClickHandler
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The rating popup's back and dismiss actions (kinds 17, 18: log the back, reset the landing state). */
typealias RatingPopupCallback = LandingPageActionLambda

/** The referral popup's actions on its shown slide ([selectedIndex]): 2 and 3 close it. */
@Suppress("UNCHECKED_CAST")
fun ReferralPopupCallback(selectedIndex: MutableState<Int>, viewModel: LandingPageViewModel, kind: Int) =
    PopupClickHandler(selectedIndex as MutableState<Any?>, viewModel, kind)

/** The rating popup's card: the five stars that set [rating] and the "already rated" link. */
@Composable
fun RatingPopupContent(rating: MutableIntState, viewModel: LandingPageViewModel) =
    LandingPageContent(rating, viewModel).invoke(currentComposer, 0)

/** The rating popup opened: logged once per showing. */
suspend fun onRatingPopupStart() = Analytics.logEvent("rating", "RatingPopup", "open_rating_popup")

/**
 * A star was chosen ([rating] 1 to 5; -1 is none yet): the popup closes as its back and dismissal
 * do (AppHelpers.resetLandingState: not offered again in this run, nor again for the actions that
 * forced it); five stars count as a review and open the app's store page.
 */
suspend fun onRatingChanged(rating: MutableIntState, viewModel: LandingPageViewModel, context: Context) {
    val stars = rating.intValue
    if (stars < 1) return
    app.analytics.AppHelpers.resetLandingState(viewModel)
    if (stars >= 5) {
        GalvebexSharedPrefs.IS_USER_GIVEN_5_STAR = true
        GalvebexSharedPrefs.IS_REVIEW_GIVEN = true
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            Analytics.logEvent("rating", "RatingPopup", "store_page_not_opened")
        }
    }
}

/**
 * The referral popup was shown: the slide is the open count modulo the slides, the count goes up
 * by one and the shown slide is logged.
 */
suspend fun onReferralPopupShown(openCount: MutableIntState, selectedIndex: MutableState<Int>, items: List<*>) {
    openCount.intValue = GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT
    selectedIndex.value = openCount.intValue % items.size
    GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT = GalvebexSharedPrefs.REFERRAL_POPUP_PAGE_OPEN_COUNT + 1
    Analytics.logEvent("referral", "InvitePopup", "open_invite_popup_" + selectedIndex.value)
}

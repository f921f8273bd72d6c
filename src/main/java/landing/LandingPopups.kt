package landing

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.landing.LandingPageContent
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.PopupClickHandler
import org.syretec.galvebex.R
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The rating popup's back and dismiss actions (kinds 17, 18: log the back, reset the landing state). */
typealias RatingPopupCallback = LandingPageActionLambda

/** The referral popup's actions on its shown slide ([selectedIndex]): 2, 3 and 5 close it, 4 opens the invite screen. */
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

/**
 * The referral popup's card: the slide's image, headline and description ([items]: image id to
 * headline and description), "Invite now" and a close link.
 */
@Composable
fun ReferralPopupContent(
    items: List<Pair<Int, Pair<String, String>>>,
    openCount: MutableIntState,
    viewModel: LandingPageViewModel,
    selectedIndex: MutableState<Int>,
) {
    val item = items[openCount.intValue % items.size]
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            .background(colorResource(R.color.new_ob_bg), RoundedCornerShape(10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(
            painterResource(item.first), null,
            Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop,
        )
        Text(
            item.second.first, Modifier.padding(horizontal = 16.dp), color = Color.White,
            fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        )
        Text(
            item.second.second, Modifier.padding(horizontal = 16.dp), color = Color.White,
            fontSize = 15.sp, textAlign = TextAlign.Center,
        )
        Button(ReferralPopupCallback(selectedIndex, viewModel, 4), Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            Text(stringResource(R.string.invite_now))
        }
        Box(Modifier.padding(bottom = 8.dp)) {
            TextButton(ReferralPopupCallback(selectedIndex, viewModel, 5)) {
                Text(stringResource(R.string.close), color = Color.White)
            }
        }
    }
}

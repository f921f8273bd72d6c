package popup

import app.ui.components2.getCurrentUser
import app.logging.Logger2
import app.suspend.RewardPopupGate
import app.screentime2.ScreenTimeSharer
import app.links.AppUtils

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData
import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.permission2.LandingLifecycleEffect
import androidx.compose.ui.res.stringResource
import app.friends.LandingActionHandler
import app.lambdas.shareText
import app.links.formatDurationShort
import app.registrar.AppUiHelpers
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

object PopupDecider {
    var lastCompletedSession: FocusSessionCompletedData? = null
    var coinCollectSkipped = false

    suspend fun nextPopupAction(): AppOpenPopupIdentifier {
        val pref: GalvebexSharedPrefs = GalvebexSharedPrefs
        // Values read for the debug log
        pref.ACTION_COUNT_FOR_SHARE_POPUP_SHOW
        val mainOpenCount: Int = pref.NO_OF_TIMES_APP_OPEN
        AppUtils.fromJson(BlockingCompleteCoinList::class.java, pref.BLOCKING_COMPLETE_COIN_LIST)?.list?.size

        Logger2.log()
        // Signed-out users (no email) and a zero main-open count never get a popup.
        if (getCurrentUser()?.email == null || mainOpenCount == 0) {
            Logger2.log()
            return AppOpenPopupIdentifier.NONE
        }

        // Branch order sets priority: the first true condition wins, so a pending session share
        // beats every later popup.
        return if (pref.IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION) {
            AppOpenPopupIdentifier.SHARE_FOCUS_SESSION
        }
        else if (RewardPopupGate.shouldShowRewardPopup()) {
            AppOpenPopupIdentifier.INSTA_STORY_SHARE_REWARD
        }
        else if (ScreenTimeSharer.loadScreenTime()) {
            AppOpenPopupIdentifier.SHARE_SCREEN_TIME
        }
        else if (!pref.IS_REVIEW_GIVEN && (!ratingSuppressed && (pref.NO_OF_TIMES_APP_OPEN == 3 || pref.NO_OF_TIMES_APP_OPEN == 6) || pref.FORCE_CUSTOM_RATING_SHOW_COUNT != 0)) {
            AppOpenPopupIdentifier.RATING_CUSTOM
        }
        else if (!coinCollectSkipped && AppUtils.fromJson(BlockingCompleteCoinList::class.java, pref.BLOCKING_COMPLETE_COIN_LIST)?.list?.isNotEmpty() == true) {
            AppOpenPopupIdentifier.COLLECT_COIN
        } else {
            AppOpenPopupIdentifier.NONE
        }
    }

    var ratingSuppressed: Boolean = false

    /** Set when the user changes a blocking setting; such actions count toward the share popup. */
    var actionPerformed: Boolean = false

    /**
     * The app-open popup SHARE_FOCUS_SESSION in the compiled form (composer and changed mask last;
     * ScreenContentLambda kind 11): the last completed focus session (the one FocusSessionShareHelper
     * kept) with its intention and length, offered for sharing. Share hands the session to the share
     * sheet; either button closes the popup as LandingActionHandler 23 does (the popup flag and the
     * stored share flag off) and clears the identifier. [shareType] is the events' category. The
     * activity's end while it shows clears the same two flags (LandingLifecycleEffect kind 1).
     */
    @JvmStatic
    fun ShareFocusSessionPopup(viewModel: LandingPageViewModel, shareType: String, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            val activity = LocalContext.current as Activity
            val session = lastCompletedSession
                ?: AppUtils.fromJson(FocusSessionCompletedData::class.java, GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA)
            val details = listOfNotNull(session?.intention, session?.duration?.let { formatDurationShort(it) }).joinToString("\n")
            val shareLabel = stringResource(R.string.share_text_description)
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner, viewModel, effect = LandingLifecycleEffect(lifecycleOwner, viewModel, 1))
            val close = {
                LandingActionHandler(viewModel, 23).invoke()
                viewModel.setShowRatingDialog(false) // clears the flag and the identifier
            }
            AlertDialog(
                onDismissRequest = close,
                title = { Text(stringResource(R.string.focus_session_tag)) },
                text = { Text(details) },
                confirmButton = {
                    TextButton({
                        analytics.Analytics.logEvent(shareType, "SharePreviousScreenTimePopup", "share_progress")
                        AppUiHelpers.shareText(activity, listOf(details, shareLabel).filter { it.isNotEmpty() }.joinToString("\n"))
                        close()
                    }) { Text(stringResource(R.string.share)) }
                },
                dismissButton = { TextButton(close) { Text(stringResource(R.string.not_now)) } },
            )
        }
}

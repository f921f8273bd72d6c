package popup

import app.ui.components2.getCurrentUser
import app.logging.Logger2
import app.suspend.RewardPopupGate
import app.screentime2.ScreenTimeSharer
import app.links.AppUtils

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.BlockingCompleteCoinList
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData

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
}

/*
 * Decides whether to show the reward popup. Once the repository's second value has been true, the
 * saved flag blocks the popup for good.
 */
package app.suspend

import app.focus.coroutines.UserSyncRepository
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

object RewardPopupGate {

    suspend fun shouldShowRewardPopup(): Boolean {
        // 1️⃣ If already shown once → never show again
        if (GalvebexSharedPrefs.IS_INSTA_STORY_SHARE_REWARD_POPUP_SHOW) {
            return false
        }

        val result: Pair<Boolean, Boolean> = UserSyncRepository.getInstagramStatus()

        // 3️⃣ Mark as shown permanently
        if (result.second) {
            GalvebexSharedPrefs.IS_INSTA_STORY_SHARE_REWARD_POPUP_SHOW = true
        }
        // (true, false) shows the popup, while (true, true) hides it and stores the flag.
        val shouldShow =result.first && !result.second
        return shouldShow
    }
}

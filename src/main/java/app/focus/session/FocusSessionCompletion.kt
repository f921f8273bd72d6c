/*
 * Finishes a focus session. Stored group session data takes its own path: the room winner is
 * fetched unless the current user won, the data is saved as no longer running, and the method
 * returns. Otherwise a quick session may earn coins, and its intention, capped elapsed time, end
 * time and selected apps go to the share helper.
 */
package app.focus.session

import coins.CoinRewardHelper
import app.focus.coroutines.UserSyncRepository
import app.links.AppUtils
import logging.LoggerHolder
import app.blocking.BlockedAppsRepository as SelectedAppsRepository
import app.share.FocusSessionShareHelper
import time.Clock
import time.TimeZoneHelper
import time.at
import java.util.Objects
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData

internal object FocusSessionCompletion {

    suspend fun complete() {
        val logger = LoggerHolder.logger
        Objects.toString(
            AppUtils.fromJson(
                GroupSessionData::class.java,
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
            )
        )
        logger.log()

        // Any group data that parses ends the run inside this branch, so group sessions never
        // reach the coin or share steps.
        if (AppUtils.fromJson(
                GroupSessionData::class.java,
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
            ) != null
        ) {
            LoggerHolder.logger.log()
            val groupSessionData =
                AppUtils.fromJson(
                    GroupSessionData::class.java,
                    GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
                )
            // The data is parsed again here, and a null result still triggers the winner fetch but
            // writes nothing back.
            if (groupSessionData == null || !groupSessionData.isCurrentUserWon) {
                UserSyncRepository.fetchRoomWinner()
            }
            if (groupSessionData != null) {
                // Stores the session as no longer running.
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA =
                    AppUtils.toJson(
                        groupSessionData.copy(
                            isGroupSessionRunning = false
                        )
                    )
            }
            return
        }

        // Coins are recorded only when the app selection was not edited, and the share step runs
        // either way.
        if (!GalvebexSharedPrefs.IS_QUICK_SESSION_APP_EDITED) {
            val finalSelectedDuration = GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION
            val finalSelectedAppsSize = SelectedAppsRepository.getSelectedApps().size
            // The reward is derived from the selected app count and the selected duration, then
            // truncated to Int.
            val calculatedCoinsReward = CoinRewardHelper.calculateRewardCoins(
                finalSelectedAppsSize,
                finalSelectedDuration
            ).toInt()

            GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION
            SelectedAppsRepository.getSelectedApps().size
            LoggerHolder.logger.log()

            CoinRewardHelper.recordBlockingCompleteCoin(
                SessionCoinsRewardParams(
                    "focus",
                    "",
                    calculatedCoinsReward,
                    Clock.at(TimeZoneHelper.zone).millis
                )
            )
        }

        val sessionIntention = GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION
        // Elapsed time runs from the stored quick-session start to now, at most the session's length
        // (a first check after the end, as the longest session is capped).
        val sessionTime = minOf(Clock().millis - GalvebexSharedPrefs.QUICK_SESSION_START_TIME, GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION)
        // This is a second clock read. With start 1,000,000 ms, duration 1,800,000 ms and now
        // 4,600,000 ms, the elapsed time above is min(3,600,000, 1,800,000) = 1,800,000, while
        // completeTime is about 4,600,000.
        val sessionEndTime = Clock().millis
        // joinToString separates the apps' string forms with a comma and a space.
        val sessionApps = SelectedAppsRepository.getSelectedApps().joinToString()

        FocusSessionShareHelper.share(
            FocusSessionCompletedData(
                intention = sessionIntention,
                duration = sessionTime,
                completeTime = sessionEndTime,
                selectedApp = sessionApps
            )
        )
    }
}

/*
 * Finishes a focus session. If a group session record is stored, it is cleared and the method
 * returns with no reward and no report. A solo quick session earns coins only while
 * IS_QUICK_SESSION_APP_EDITED is false, and is reported either way. Elapsed time is measured from
 * QUICK_SESSION_START_TIME to the current Clock, and the BlockedAppsRepository selection supplies
 * both the coin count and the reported app list. The group check must come first, because its
 * early return is what keeps group sessions out of both the reward and the report.
 */
package app.focus.session

import app.blocking.BlockedAppsRepository
import app.links.AppUtils
import logging.LoggerHolder
import app.share.FocusCompletionReporter
import time.Clock
import app.time.TimeZoneHelper
import coins.CoinRewardHelper
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData

class FocusSessionCompletionTask {
    suspend fun run() {
        val focusGroupSessionData = AppUtils.fromJson<GroupSessionData>(
            GroupSessionData::class.java,
            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
        )
        // Any record that parses to non-null takes this branch, and emptying it makes a later run
        // see a solo session.
        if (focusGroupSessionData != null) {
            LoggerHolder.logger.log()
            GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA = ""
            return
        } else {
            if (!GalvebexSharedPrefs.IS_QUICK_SESSION_APP_EDITED) {
                Clock().millis - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
                BlockedAppsRepository.getSelectedApps().size
                LoggerHolder.logger.log()

                // For example, a start of 1,000,000 and a now of 2,800,000 give 1,800,000 ms,
                // which goes with the app count into the coin calculation.
                val quickSessionDuration = Clock().millis - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
                val selectedBlockedApps = BlockedAppsRepository.getSelectedApps().size
                val coin =
                    CoinRewardHelper.calculateRewardCoins(selectedBlockedApps, quickSessionDuration)
                val params = SessionCoinsRewardParams(
                    type = "focus",
                    name = "",
                    coins = coin.toInt(),
                    time = Clock.now(TimeZoneHelper.UTC).millis
                )
                CoinRewardHelper.recordBlockingCompleteCoin(params)
            }
        }
        val intentionOfFocusSession = GalvebexSharedPrefs.INTENTION_OF_FOCUS_SESSION
        // This is measured again rather than reused, so it can run a few milliseconds past the
        // value used for coins.
        val focusSessionDuration = Clock().millis - GalvebexSharedPrefs.QUICK_SESSION_START_TIME
        val endTime = Clock().millis
        val blockedApps =
            BlockedAppsRepository.getSelectedApps().joinToString()
        FocusCompletionReporter.report(
            FocusSessionCompletedData(
                intention = intentionOfFocusSession,
                duration = focusSessionDuration,
                completeTime = endTime,
                selectedApp = blockedApps
            )
        )
    }
}

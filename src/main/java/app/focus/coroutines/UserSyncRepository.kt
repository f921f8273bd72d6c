/*
 * Wraps the user-facing backend calls for profile, invitations, coins, focus rooms, screen time,
 * premium purchases and streaks, each sent with the auth token held in GalvebexSharedPrefs. After
 * a 2xx status, several calls run syncUserProfile so the cached profile JSON in prefs matches the
 * server. The room-winner and leave-room calls save their request as JSON in prefs when the HTTP
 * code is not 200 and clear it otherwise, and session pushes are queued in prefs before sending
 * and dequeued on a "success" message. Most methods catch exceptions and return defaults or
 * Result.failure instead of throwing.
 */
package app.focus.coroutines

import analytics.Analytics
import android.content.Intent
import android.widget.Toast
import app.context.AppContextHolder
import app.ui.components2.getCurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.links.AppUtils
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.data.CoinDeductionParams
import org.syretec.galvebex.features.focusSessionPage.data.GroupSessionData
import org.syretec.galvebex.features.focusSessionPage.data.LeaveRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendX
import org.syretec.galvebex.features.focusSessionPage.data.PushSessionToBackendXList
import org.syretec.galvebex.features.focusSessionPage.data.RoomStatus
import org.syretec.galvebex.features.inviteFriend.data.UserInvitationParams
import org.syretec.galvebex.features.mainActivityPage.MainActivity
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseParams
import org.syretec.galvebex.features.pushScreenTimeDaily.data.ScreenTimePushDataParams
import org.syretec.galvebex.features.pushScreenTimeDaily.data.TopAppsItemDataParams
import org.syretec.galvebex.features.settingsPage.data.StreakResetParam
import org.syretec.galvebex.features.settingsPage.data.StreakRestoreParam
import org.syretec.galvebex.features.userFeedback.UserFeedbackResponse
import app.focus.session.SessionPageUtils
import sessionpush.removeSessionToPush
import app.ui.fetchWithAuthToken

/**
 * Handles user data synchronization: profile fetching, screen time,
 * streak management, coin operations, and social status.
 */
object UserSyncRepository {

    /**
     * Refreshes USER_PROFILE_STORAGE_DATA from the server; every failure, including a null body or
     * any Throwable, leaves the cached profile unchanged.
     */
    suspend fun syncUserProfile() {
        try {
            val response = fetchWithAuthToken(ApiHolder.api)
            val resp = response.body() ?: return
            // Both the body status and non-null data are required, so a 200 with no data never
            // overwrites the cache with a null JSON.
            if (resp.status == 200 && resp.data != null) {
                GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = AppUtils.toJson(resp.data)
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Returns the server's status code, or 400 for every local rejection, a null body and any
     * exception, so callers only need to check for 200.
     */
    suspend fun submitInvitation(): Int {
        return try {
            // Without a signed-in user's email the comparison below could not rule out a
            // self-invite, so it stops here.
            if (getCurrentUser()?.email.isNullOrEmpty()) return 400
            // Both the stored inviter uid and email must be set, and the inviter email must differ
            // from the current user's email; e.g. an inviter email equal to the user's own returns
            // 400 with no network call.
            if (GalvebexSharedPrefs.USER_INVITER_UID.isNotEmpty()
                && GalvebexSharedPrefs.USER_INVITER_EMAIL.isNotEmpty()
                && GalvebexSharedPrefs.USER_INVITER_EMAIL != getCurrentUser()?.email
            ) {
                val response = ApiHolder.api.sendInvitation(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    UserInvitationParams(
                        inviterUid = GalvebexSharedPrefs.USER_INVITER_UID,
                        inviterEmail = GalvebexSharedPrefs.USER_INVITER_EMAIL
                    )
                )
                response.body()?.status ?: 400
            } else {
                400
            }
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.toString())
            400
        }
    }

    /**
     * onSuccess runs on the caller's coroutine context before the profile refresh; only the error
     * toast is moved to the main thread.
     */
    suspend fun deductCoins(
        coinsValue: Int,
        reason: String,
        userProfileUid: String,
        onSuccess: () -> Unit
    ) {
        try {
            val params = CoinDeductionParams(reason, coinsValue, userProfileUid)
            val response = ApiHolder.api.deductCoins(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                coinDeductionParams = params
            )
            // A null body gives a null status, and null in 200..299 is false, so it takes the
            // toast branch.
            if (response.body()?.status in 200..299) {
                onSuccess.invoke()
                syncUserProfile()
            } else {
                // Toasts must be shown from the main thread, so this switches dispatchers only for
                // the error message.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        AppContextHolder.getContext(),
                        "Error! Something went wrong..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
        }
    }

    /**
     * Sends the stored group session's roomId, which is null when no session JSON is stored, and
     * keeps ROOM_WINNER_API_RESPONSE as a pending request for a later retry.
     */
    suspend fun fetchRoomWinner() {
        try {
            val groupSessionModel = AppUtils.fromJson(
                GroupSessionData::class.java,
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
            )
            val roomId = groupSessionModel?.roomId
            val response = ApiHolder.api.postRoomWinner(
                GalvebexSharedPrefs.AUTH_TOKEN,
                RoomStatus(roomId = roomId)
            )
            // Success needs a body status of 200: it refreshes the profile and clears any pending
            // request.
            if (response.body()?.status != null && response.body()?.status == 200) {
                syncUserProfile()
                GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE = ""
            } else if (response.code() != 200) {
                GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE = AppUtils.toJson(RoomStatus(roomId = roomId))
            } else {
                GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE = ""
            }
        } catch (ex: Exception) {
            // The session is parsed again because the earlier value is out of scope here; if this
            // also fails, nothing is stored and only the log line runs.
            try {
                val groupSessionModel = AppUtils.fromJson(
                    GroupSessionData::class.java,
                    GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
                )
                GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE =
                    AppUtils.toJson(RoomStatus(roomId = groupSessionModel?.roomId))
            } catch (e: Throwable) {
            }
            LoggerHolder.logger.log(ex.message.toString())
        }
    }

    /**
     * Falls back to 8 × 60 × 60 × 1000 = 28,800,000 ms when the body, its data or the average is
     * null, and also on any exception.
     */
    suspend fun getAverageScreenTimeMillis(): Long =
        try {
            val response = ApiHolder.api.getFriendsScreenTime(
                GalvebexSharedPrefs.AUTH_TOKEN,
                getCurrentUser()?.uid ?: ""
            )
            response.body()?.data?.averageScreentime
                ?: ("8".toDouble() * 60 * 60 * 1000).toLong()
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
            ("8".toDouble() * 60 * 60 * 1000).toLong()
        }

    /**
     * Always tries to end the local session; the server is only told when a stored session exists
     * and the user has not won it.
     */
    suspend fun leaveFocusRoom() {
        try {
            val groupSessionModel = AppUtils.fromJson(
                GroupSessionData::class.java,
                GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
            )
            // A missing session or a won room needs no leave call, so it stops the session and
            // returns right away.
            if (groupSessionModel == null || groupSessionModel.isCurrentUserWon) {
                SessionPageUtils.instance.stopSession()
                return
            }
            val response = ApiHolder.api.leaveRoom(
                GalvebexSharedPrefs.AUTH_TOKEN,
                LeaveRoomParams(
                    uid = getCurrentUser()?.uid ?: "",
                    roomId = groupSessionModel?.roomId
                )
            )
            // A non-200 code stores the LeaveRoomParams JSON as a pending leave request; a 200
            // clears it, and stopSession runs in both cases.
            if (response.code() != 200) {
                GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE = AppUtils.toJson(
                    LeaveRoomParams(
                        uid = getCurrentUser()?.uid ?: "",
                        roomId = groupSessionModel?.roomId
                    )
                )
            } else {
                GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE = ""
            }
            SessionPageUtils.instance.stopSession()
        } catch (ex: Throwable) {
            // After an exception the pending request is saved and the session stopped, but
            // stopSession is skipped if the re-parse or JSON write throws.
            try {
                val groupSessionModel = AppUtils.fromJson(
                    GroupSessionData::class.java,
                    GalvebexSharedPrefs.FOCUS_GROUP_SESSION_DATA
                )
                GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE = AppUtils.toJson(
                    LeaveRoomParams(
                        uid = getCurrentUser()?.uid ?: "",
                        roomId = groupSessionModel?.roomId
                    )
                )
                SessionPageUtils.instance.stopSession()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Returns without action when the body status is not 200.
     */
    suspend fun pushPremiumPurchase(data: ActivePremiumPlanDataModel) {
        val response = ApiHolder.api.purchasePremium(
            token = GalvebexSharedPrefs.AUTH_TOKEN,
            premiumPlanPurchaseParams = PremiumPlanPurchaseParams(
                PlanName = data.productId,
                PurchaseToken = data.token,
                OrderId = data.orderId
            )
        )
        if (response.body()?.status == 200) {
            Analytics.track(
                "Purchase",
                "DataPush",
                "purchase_data_push"
            )
            AppContextHolder.getContext().startActivity(
                Intent(AppContextHolder.getContext(), MainActivity::class.java).apply {
                    // NEW_TASK lets the start work from a context that is not an Activity, and
                    // CLEAR_TASK drops the task's existing activities so MainActivity opens fresh.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }

    /**
     * Maps totalMinutes to totalScreenTime and timeStamp to utcTime; the result is only logged,
     * and an empty string is logged when the body or message is null.
     */
    suspend fun pushScreenTimeData(
        timeStamp: Long,
        topApps: List<TopAppsItemDataParams>,
        totalMinutes: Long
    ) {
        try {
            val response = ApiHolder.api.pushScreenTimeData(
                GalvebexSharedPrefs.AUTH_TOKEN,
                ScreenTimePushDataParams(
                    totalScreenTime = totalMinutes,
                    topApps = topApps,
                    utcTime = timeStamp
                )
            )
            LoggerHolder.logger.log(response.body()?.message ?: "")
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
        }
    }

    /**
     * isUpdateHttpMethod picks an update of an existing session, keyed by sessionId, over a new
     * push.
     */
    suspend fun pushSessionToBackend(
        sessionData: PushSessionToBackendX,
        isUpdateHttpMethod: Boolean = false
    ) {
        try {
            val sessionDataToPushObj = AppUtils.fromJson(
                PushSessionToBackendXList::class.java,
                GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND
            )
            val sessionDataList =
                if (sessionDataToPushObj == null || sessionDataToPushObj.data == null) ArrayList<PushSessionToBackendX>()
                else sessionDataToPushObj.data.toMutableList()
            // contains uses equals, so pushing the same session twice leaves one queued entry.
            if (!sessionDataList.contains(sessionData)) sessionDataList.add(sessionData)
            // The queue is persisted before the network call, so a failed or thrown request leaves
            // the session stored for a later push.
            GalvebexSharedPrefs.SESSION_DATA_TO_PUSH_ON_BACKEND =
                AppUtils.toJson(PushSessionToBackendXList(sessionDataList))
            // A null sessionId is sent as an empty string on the update path.
            val response = if (isUpdateHttpMethod) {
                ApiHolder.api.updateScreenTimeSession(
                    sessionData.sessionId ?: "",
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    sessionData
                )
            } else {
                ApiHolder.api.pushScreenTimeSession(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    sessionData
                )
            }
            // Only the exact message "success" removes the session from the queue; any other reply
            // leaves it queued.
            if (response.body()?.message == "success") {
                sessionData.removeSessionToPush()
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Refreshes the profile on a 2xx status.
     */
    suspend fun restoreStreak(streakCount: Int): Result<UserFeedbackResponse?> {
        return try {
            val response = ApiHolder.api.restoreStreak(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                streakResetParam = StreakRestoreParam(streakCount)
            )
            if (response.body()?.status in 200..299) {
                syncUserProfile()
            }
            // Success wraps whatever body came back, including a null body or a non-2xx status, so
            // callers must inspect the status themselves.
            Result.success(response.body())
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
            // The original exception is only logged; the failure carries a generic Throwable with
            // the message "error".
            Result.failure(Throwable("error"))
        }
    }

    /**
     * Returns (verified, clientInformed) for the "instagram" social status; a missing body or
     * field counts as false, e.g. data with only verified = true gives (true, false).
     */
    suspend fun getInstagramStatus(): Pair<Boolean, Boolean> =
        try {
            val response = ApiHolder.api.getSocialUserStatus(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                uid = getCurrentUser()?.uid ?: "",
                app = "instagram"
            )
            val data = response.body()?.data
            Pair(data?.verified == true, data?.clientInformed == true)
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
            Pair(false, false)
        }

    suspend fun resetStreakTime(streakCount: Long) {
        try {
            // Stored before the call so the value remains set if the request fails or throws; it
            // is reset to 0 only after a 2xx status.
            GalvebexSharedPrefs.RESET_STREAK_DATA_TIME = streakCount
            val response = ApiHolder.api.resetStreak(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                streakResetParam = StreakResetParam(endTime = streakCount)
            )
            if (response.body()?.status in 200..299) {
                GalvebexSharedPrefs.RESET_STREAK_DATA_TIME = 0
            }
            LoggerHolder.logger.log(response.body()?.message ?: "")
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
        }
    }

    /**
     * Sends streakCount as endTime, delay as newLimit and requiredCoins fixed at 0; the Result is
     * shaped as in restoreStreak.
     */
    suspend fun syncStreakReset(streakCount: Long, delay: Long): Result<UserFeedbackResponse?> {
        return try {
            val response = ApiHolder.api.resetStreakV2(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                streakResetParam = StreakResetParam(
                    endTime = streakCount,
                    requiredCoins = 0,
                    newLimit = delay
                )
            )
            if (response.body()?.status in 200..299) {
                syncUserProfile()
            }
            Result.success(response.body())
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
            Result.failure(Throwable("error"))
        }
    }

    /**
     * Sends the same endTime and newLimit fields through pushDailyScreenTime and refreshes the
     * profile on a 2xx status; failures are only logged, and nothing is returned.
     */
    suspend fun updateStreakData(streakCount: Long, delay: Long) {
        try {
            val response = ApiHolder.api.pushDailyScreenTime(
                token = GalvebexSharedPrefs.AUTH_TOKEN,
                streakResetParam = StreakResetParam(
                    endTime = streakCount,
                    newLimit = delay
                )
            )
            if (response.body()?.status in 200..299) {
                syncUserProfile()
            }
        } catch (ex: Exception) {
            LoggerHolder.logger.log(ex.message.toString())
        }
    }
}

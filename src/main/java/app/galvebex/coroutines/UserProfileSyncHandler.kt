package app.galvebex.coroutines

import android.provider.Settings
import app.compose.util.ComposeUtils
import app.ui.components2.getCurrentUser
import app.context.AppContextHolder
import app.focus.coroutines.ApiHolder
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.buddyOption.data.TorteMexTime
import org.syretec.galvebex.features.focusSessionPage.data.LeaveRoomParams
import org.syretec.galvebex.features.focusSessionPage.data.RoomStatus
import org.syretec.galvebex.features.mainActivityPage.data.MixpanelData
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseParams
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import time.Clock

class UserProfileSyncHandler {

    /**
     * Stores the profile JSON first, then may re-send the stored plan, reset daily attempts and
     * mirror premium status into prefs.
     */
    fun updateUserProfile(activePremiumPlanDataModel: UserProfileData){
        GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA = JsonUtils.toJson(activePremiumPlanDataModel)

        // A null status also counts as not active here.
        if(activePremiumPlanDataModel.user?.premium?.status != "active"){
            // This is false for anonymous users and when there is no current user.
            if(getCurrentUser()?.isAnonymous == false){
                if(
                    JsonUtils.fromJson(
                        ActivePremiumPlanDataModel::class.java,
                        GalvebexSharedPrefs.ACTIVE_PREMIUM_PLAN_DATA
                    ) != null
                ) {
                    val dataModel = JsonUtils.fromJson(
                        ActivePremiumPlanDataModel::class.java,
                        GalvebexSharedPrefs.ACTIVE_PREMIUM_PLAN_DATA
                    )
                    // Fire-and-forget on the IO dispatcher; this method does not wait for the plan
                    // call.
                    GlobalScope.launch(
                        Dispatchers.IO
                    ) {
                        CreateUpdatePremiumPlanApiCall(
                            dataModel
                        )
                    }
                }
            }
        }

        val torteMexTime = JsonUtils.fromJson(
            TorteMexTime::class.java,
            GalvebexSharedPrefs.LONG_SENTENCE_DAILY_ATTEMPT_REMAINING
        )

        // The daily reset runs only when automatic time is on. A missing setting reads as 0.
        val autoTimeValue = Settings.Global.getInt(AppContextHolder.getAppContext().contentResolver, Settings.Global.AUTO_TIME, 0)
        if (autoTimeValue != 0) {
            if (torteMexTime != null) {
                // Reset the daily attempts once the stored day is no longer today
                val currentDate = ComposeUtils.createDefaultBuilder().toLocalDate()
                val pastDate = Clock().withMillis(torteMexTime.timeStamp).toLocalDate()
                // The whole date is compared, so the 5th of two different months counts as
                // different days.
                if(currentDate != pastDate) {
                    GalvebexSharedPrefs.LONG_SENTENCE_DAILY_ATTEMPT_REMAINING =
                        JsonUtils.toJson( TorteMexTime() )
                }
            }
        }

        // Because of orEmpty, a null status goes to the else branch, clearing the premium flag and
        // zeroing the expiry time.
        if(activePremiumPlanDataModel.user?.premium?.status.orEmpty() == "active"){
            GalvebexSharedPrefs.PREMIUM_SUB_STATUS = true
            // If the status is active but expiresAt is null, the previously stored expiry time is
            // kept.
            if(activePremiumPlanDataModel.user?.premium?.expiresAt != null){
                GalvebexSharedPrefs.REFERRAL_PREMIUM_ACTIVE_TIME =  activePremiumPlanDataModel.user!!.premium!!.expiresAt!!
            }
            LoggerHolder.debug("expiresAt: ${activePremiumPlanDataModel.user?.premium?.expiresAt}, referralPremiumActiveTime: ${GalvebexSharedPrefs.REFERRAL_PREMIUM_ACTIVE_TIME}")
        }else{
            GalvebexSharedPrefs.PREMIUM_SUB_STATUS = false
            GalvebexSharedPrefs.REFERRAL_PREMIUM_ACTIVE_TIME = 0L
        }
    }


    /**
     * Fetches the user's profile; a 200 reply with data replaces the cached one through
     * updateUserProfile. A failed call keeps the cache.
     */
    suspend fun validateAndUpdateCached() {
        try {
            val body = ApiHolder.api.getUserProfile(getCurrentUser()?.uid ?: "", GalvebexSharedPrefs.AUTH_TOKEN).body()
            if (body?.status == 200 && body.data != null) updateUserProfile(body.data)
        } catch (e: Exception) {
            LoggerHolder.log(e.message)
        }
    }

    /**
     * Sends the Mixpanel id; onSuccess runs on a "success" reply. A failed call throws, a refused
     * one too, so the caller's IS_MIXPANEL_ID_SET stays unset and the id goes again next start.
     */
    suspend fun userUpdateCall(data: MixpanelData, onSuccess: () -> Unit) {
        if (ApiHolder.api.sendMixpanelData(GalvebexSharedPrefs.AUTH_TOKEN, data).body()?.message == "success") onSuccess()
        else throw IllegalStateException("mixpanel id refused")
    }

    /** Sends a leave-room call stored while the app was closed; a 200 reply clears it. */
    suspend fun leaveGroupRoom(data: LeaveRoomParams) {
        try {
            if (ApiHolder.api.leaveRoom(GalvebexSharedPrefs.AUTH_TOKEN, data).code() == 200) {
                GalvebexSharedPrefs.LEAVE_ROOM_API_RESPONSE = ""
            }
        } catch (e: Exception) {
            LoggerHolder.log(e.message)
        }
    }

    /**
     * Sends a room-winner call stored while the app was closed; a 200 reply clears it, and a
     * body status 200 (the reward given) refreshes the cached profile.
     */
    suspend fun roomWinnerAllCall(data: RoomStatus) {
        try {
            val response = ApiHolder.api.postRoomWinner(GalvebexSharedPrefs.AUTH_TOKEN, data)
            if (response.code() == 200) {
                GalvebexSharedPrefs.ROOM_WINNER_API_RESPONSE = ""
                if (response.body()?.status == 200) validateAndUpdateCached()
            }
        } catch (e: Exception) {
            LoggerHolder.log(e.message)
        }
    }

    /** The device's location from its IP address (the ip-api lookup). */
    suspend fun getDeviceLocationInfo() = ApiHolder.api.getDeviceLocationByIp()

    // No file of the code tells what the two start-up jobs below hold, so they do nothing.
    suspend fun runAggregation() {}

    suspend fun checkAndPublishGoogleCapability() {}
}

/** Sends the stored premium plan to the server again (users/premium); a failed call is logged. */
suspend fun CreateUpdatePremiumPlanApiCall(data: ActivePremiumPlanDataModel?) {
    if (data == null) return
    try {
        ApiHolder.api.purchasePremium(
            GalvebexSharedPrefs.AUTH_TOKEN,
            PremiumPlanPurchaseParams(PlanName = data.productId, OrderId = data.orderId, PurchaseToken = data.token)
        )
    } catch (e: Exception) {
        LoggerHolder.log(e.message)
    }
}

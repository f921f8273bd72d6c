package app.galvebex.coroutines

import android.provider.Settings
import app.compose.util.ComposeUtils
import app.ui.components2.getCurrentUser
import app.context.AppContextHolder
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.buddyOption.data.TorteMexTime
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData
import time.Clock

object UserProfileSyncHandler {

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
                val currentDate = ComposeUtils.createDefaultBuilder().dayOfMonth
                val pastDate = Clock().withMillis(torteMexTime.timeStamp).toLocalDate().dayOfMonth()
                // Only the day of the month is compared, so the 5th of two different months counts
                // as the same day.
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

}

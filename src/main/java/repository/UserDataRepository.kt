package repository

import app.galvebex.coroutines.CreateUpdatePremiumPlanApiCall
import json.JsonUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel

/** The user's data that the background jobs record. */
object UserDataRepository {
    /** When the day's screen time last went over the user's limit (0 until it does). */
    var screenTimeLimitReachedAt = 0L
        private set

    /**
     * Keeps [plan] as the active premium plan and sends it to the server; the profile sync sends
     * the kept plan again while the server does not show it active.
     */
    suspend fun updateActivePremiumPlan(plan: ActivePremiumPlanDataModel) {
        GalvebexSharedPrefs.ACTIVE_PREMIUM_PLAN_DATA = JsonUtils.toJson(plan)
        CreateUpdatePremiumPlanApiCall(plan)
    }

    fun updateScreenTimeLimitReachedAt(millis: Long) {
        screenTimeLimitReachedAt = millis
    }
}

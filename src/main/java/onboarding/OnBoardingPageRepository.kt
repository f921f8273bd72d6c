package onboarding

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/** The onboarding answers, kept as JSON in GalvebexSharedPrefs.ONBOARD_FLOW_DATA. */
class OnBoardingPageRepository {
    /** The stored answers, or null when none are stored or they cannot be read. */
    fun getOnBoardingFlowData(): OnBoardingFlowDataModel? =
        runCatching {
            AppUtils.fromJson(OnBoardingFlowDataModel::class.java, GalvebexSharedPrefs.ONBOARD_FLOW_DATA)
        }.getOrNull()
}

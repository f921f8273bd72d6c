package onboarding

import app.links.AppUtils
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel

/**
 * The onboarding answers, kept as JSON in GalvebexSharedPrefs.ONBOARD_FLOW_DATA (where the
 * onboarding pages read them back). ApiService has no call that takes them, so they stay on the
 * device.
 */
class OnBoardingPageRepository {
    /** The saved answers, or null before the first one is saved. */
    fun getOnBoardingFlowData(): OnBoardingFlowDataModel? =
        AppUtils.fromJson(OnBoardingFlowDataModel::class.java, GalvebexSharedPrefs.ONBOARD_FLOW_DATA)

    /** Saves [model] in place of the previous answers. */
    fun updateUserDataOnServer(model: OnBoardingFlowDataModel) {
        GalvebexSharedPrefs.ONBOARD_FLOW_DATA = AppUtils.toJson(model)
    }
}

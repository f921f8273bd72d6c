package options

import androidx.compose.runtime.Composer
import app.features.ExtraOptionItemContent
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel

/**
 * The compiled (lazy item, composer, changed) form of one extra option row: runs the first commit's
 * app.features.ExtraOptionItemContent with the same index, view model, option and case (1: schedules).
 */
class ExtraOptionContent(
    @JvmField val index: Int,
    @JvmField val landingViewModel: LandingPageViewModel,
    @JvmField val optionModel: ExtraOptionModel,
    @JvmField val caseIndex: Int,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        ExtraOptionItemContent(index, landingViewModel, optionModel, caseIndex)(item)
    }
}

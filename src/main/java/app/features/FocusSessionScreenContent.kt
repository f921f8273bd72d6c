package app.features

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.landing2.LandingPageState
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The focus session page's scaffold body (LandingPageContent2 branch 0), as the detox page's body
 * (app.landing.content.ScreenContent variant 1) is: inside the scaffold's padding, the page's lazy
 * list, FocusSessionListContent's focus variant, over the chosen apps, websites, keywords, duration
 * and intention (the states the page's bottom bar hands its start action in that order: its second,
 * third, fourth, first and eighth) and the extra options.
 */
class FocusSessionScreenContent(
    private val appsState: State<*>,
    private val websitesState: State<*>,
    private val keywordsState: State<*>,
    private val durationState: State<*>,
    private val intentionState: State<*>,
    private val extraOptions: List<*>,
    private val focusViewModel: FocusSessionViewModel,
    private val landingViewModel: LandingPageViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable((changed as Number).toInt()) {
            // The apps row (FocusSessionItem 0) lists names: the state's apps (AppUsageInfo) by their names.
            val appNames = remember(appsState) {
                derivedStateOf { (appsState.value as List<*>).map { if (it is AppUsageInfo) it.appName.ifEmpty { it.packageName } else it } }
            }
            val content = remember(appsState, websitesState, keywordsState, durationState, intentionState, extraOptions, focusViewModel, landingViewModel) {
                FocusSessionListContent(
                    appNames, websitesState, keywordsState, durationState, intentionState, extraOptions, focusViewModel, landingViewModel
                )
            }
            // The extra options are listed for unpaid users only: read here, the premium flag redraws the list when it turns.
            val isPremium = landingViewModel.collectAsState(LandingPageState::isPremiumActive)
            LazyColumn(Modifier.fillMaxSize().padding(padding as PaddingValues).padding(horizontal = 16.dp)) {
                isPremium.value
                content(g0.g_2(this))
            }
        }
        return Unit
    }
}

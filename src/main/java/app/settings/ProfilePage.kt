package app.settings

import org.syretec.galvebex.R
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.background
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel
import androidx.compose.ui.res.stringResource
import app.friends.LandingActionHandler
import app.landing2.LandingPageState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import no.AppHelpers
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.data.SettingPageData

/**
 * The profile page (the bottom bar's Profile destination): the settings list's general and about
 * sections (SettingsPageLambda kinds 1 and 3) in a lazy column, laid out as SettingsLazyListContent
 * adds them, on the settings view model's session and the hosting activity; then the profile's
 * Settings row, which opens the settings page (LandingActionHandler 18, NavigationEvent.SETTING).
 */
@Composable
fun ProfilePage(settingsPageViewModel: SettingsPageViewModel) {
    val activity = LocalContext.current as AppCompatActivity
    val session = settingsPageViewModel.session
    LazyColumn(Modifier.fillMaxSize().background(colorResource(R.color.page_bg)).padding(horizontal = 16.dp)) {
        a4.k_2.n(this, o1.c_2(SettingsPageLambda(session, activity, 1), true, -858644054))
        a4.k_2.n(this, o1.c_2(SettingsPageLambda(session, activity, 3), true, 1720724651))
        item {
            val landingPageViewModel = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>()
            AppHelpers.SettingRow(SettingPageData(imgId = R.drawable.ic_setting_new, title = stringResource(R.string.settings), isForwardButton = true)) {
                LandingActionHandler(landingPageViewModel, 18).invoke()
            }
        }
    }
}

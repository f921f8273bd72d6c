package app.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.dimen.scaledDp
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The focus summary of the landing page: the user's name, the chosen intention and how many apps
 * and websites the session blocks.
 */
@Composable
fun LandingPageScreen(
    viewModel: LandingPageViewModel,
    chartList: List<*>,
    sessionViewModel: FocusSessionViewModel,
    selectedWebsite: List<*>,
    appListToShow: List<*>,
    selectedApps: List<*>,
    composeName: String?,
    argument: MutableState<Pair<String, String>>,
) {
    Column(Modifier.fillMaxSize().padding(scaledDp(20))) {
        if (!composeName.isNullOrEmpty()) Text(composeName, color = Color.White)
        Text(argument.value.first, color = Color.White)
        Text("${selectedApps.size} / ${selectedWebsite.size}", color = Color.Gray)
    }
}

package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.appusage.FocusSessionState
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The running session's apps sheet (NavigationEvent.SHOW_APPS_SESSION_PAGE) in the compiled form. */
object SessionApps {
    /** The apps, websites and keywords the session blocks, one a line. */
    @JvmStatic
    fun SessionAppsSheet(
        landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, index: Int, showAll: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable(changed) {
        val apps by focusViewModel.collectAsState(FocusSessionState::selectedApps)
        val websites by focusViewModel.collectAsState(FocusSessionState::selectedWebsites)
        val keywords by focusViewModel.collectAsState(FocusSessionState::selectedKeywords)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            LazyColumn {
                val names: List<String> = apps.map { app -> app.appName.ifEmpty { app.packageName } } + websites + keywords
                items(names) { name -> Text(name, color = Color.White) }
            }
        }
    }
}

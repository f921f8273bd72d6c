package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appusage.FocusSessionState
import app.detox2.AppDetoxState
import app.features.appdetox.AppDetoxBackAction
import app.selection.SelectionPage
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import app.focus.coroutines.ApiHolder
import app.navigation.NavigationEvent
import app.ui.components2.getCurrentUser
import app.ui.screens.runContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackParams

// Two landing sheets that the landing code reaches as statics of `a` (a.y, a.d), kept beside the
// object because they wait on the landing and detox view models.

/**
 * The feedback sheet (NavigationEvent.FEEDBACK) in the compiled form: a feedback field whose submit
 * sends it with the user's uid to the backend in [scope] (ApiService.submitFeedback) and closes the
 * sheet. The first commit's body is the three-page pager app.landing.content.ScreenContentWaitingKinds
 * kind 0, left out for good: no file gives its option lists (left-out.txt, r43-feedback).
 */
fun a.y(scope: CoroutineScope, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runContent {
    val feedback = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextField(feedback.value, { feedback.value = it }, Modifier.fillMaxWidth())
        Button(enabled = feedback.value.isNotBlank(), onClick = {
            val params = UserFeedbackParams(feedback = feedback.value, uid = getCurrentUser()?.uid)
            scope.launch { runCatching { ApiHolder.api.submitFeedback(GalvebexSharedPrefs.AUTH_TOKEN, params) } }
            landingViewModel.onNavItemSelected(NavigationEvent.NONE)
        }) { Text(stringResource(R.string.submit)) }
    }
}

/**
 * The detox's app selection sheet (AppDetoxMode.APP_SELECTION) in the compiled form: the selection page
 * on its apps tab over the installed apps (AppDetoxState.getAppList), its chosen apps handed to the
 * detox's selected apps, which the save reads; its back arrow leaves it (AppDetoxBackAction 0).
 */
fun a.d(detoxViewModel: AppDetoxViewModel, item: AppDetoxItemModel?, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) =
    composer.runContent {
        val apps = detoxViewModel.collectAsState(AppDetoxState::selectedApps).value.map { it.packageName }
        SelectionPage(
            landingViewModel, mavericksActivityViewModel<FocusSessionViewModel, FocusSessionState>(), 0, false, apps, emptyList(), emptyList(),
            emptyList(), detoxViewModel.collectAsState(AppDetoxState::getAppList), onBack = AppDetoxBackAction(detoxViewModel, 0) as () -> Unit,
        ) { chosenApps, _, _ -> if (chosenApps != apps) detoxViewModel.onSelectedAppsChanged(chosenApps) }
    }

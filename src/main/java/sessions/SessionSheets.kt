package sessions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationEvent
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The landing page's session sheets in the compiled form (composer and changed mask). */
object SessionSheets {
    /** The focus session sheet (NavigationEvent.FOCUS_SESSION): starting a session closes the sheet. */
    @JvmStatic
    fun FocusSessionSheet(
        landingViewModel: LandingPageViewModel, focusViewModel: FocusSessionViewModel, snackbarHostState: SnackbarHostState,
        scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.start_focusing), color = Color.White)
            Button(onClick = {
                focusViewModel.setSessionRunning(true)
                landingViewModel.onNavItemSelected(NavigationEvent.NONE)
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_focusing)) }
        }
    }

    /** The detox card's "remove limit for today" sheet: the detox [item] is ended (app.detox2.endAppDetox). */
    @JvmStatic
    fun RemoveLimitSheet(
        scope: CoroutineScope, snackbarHostState: SnackbarHostState, item: AppDetoxItemModel?, landingViewModel: LandingPageViewModel,
        detoxViewModel: AppDetoxViewModel, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.remove_limit_for_today), color = Color.White)
            Button(onClick = {
                if (item != null) scope.launch { app.detox2.endAppDetox(item) }
                landingViewModel.onNavItemSelected(NavigationEvent.NONE)
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.remove_limit_for_today)) }
        }
    }
}

package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.features.appdetox.AppDetoxContent
import app.ui.screens.runContent
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

// Two landing sheets that the landing code reaches as statics of `a` (a.y, a.d), kept beside the
// object because they wait on the landing and detox view models.

/** The feedback sheet (NavigationEvent.FEEDBACK) in the compiled form: its title. */
fun a.y(scope: CoroutineScope, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) = composer.runContent {
    Column(Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.submit), color = Color.White) }
}

/** The detox's app selection sheet (AppDetoxMode.APP_SELECTION) in the compiled form: the app detox sheet's body for [item]. */
fun a.d(detoxViewModel: AppDetoxViewModel, item: AppDetoxItemModel?, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) =
    composer.runContent {
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        AppDetoxContent(detoxViewModel, item, landingViewModel, scope, snackbar)
    }

/*
 * Draws the app detox sheet's header as one white text in a full-width column padded by
 * scaledDp(16): the given limit's emoji and name, or the app_detox string resource when the model
 * is null.
 */
package app.features.appdetox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.StringResources
import app.screen.dimen.scaledDp
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** The app detox sheet's body: the detox session's emoji and name ("App detox" for a new one). */
@Composable
fun AppDetoxContent(
    appDetoxViewModel: AppDetoxViewModel,
    model: AppDetoxItemModel?,
    landingPageViewModel: LandingPageViewModel,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    Column(Modifier.fillMaxWidth().padding(scaledDp(16))) {
        // Trimming removes the joining space when one part is empty, e.g. emoji "" and name
        // "Focus" give " Focus" and then "Focus". A model with both parts empty shows an empty
        // text, not the fallback.
        Text(
            text = model?.let { "${it.appDetoxEmoji} ${it.appDetoxName}".trim() } ?: stringResource(StringResources.app_detox),
            color = Color.White,
        )
    }
}

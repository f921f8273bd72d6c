package app.referral

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.runtime.RatingState
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing overlay's REFERRAL page (ShareGalvebexScreen): InviteScreenContent's page (the
 * referral picture, "Can your friend beat your screen time?" and its subtitle), the share buttons
 * (ShareGalvebexAction: 0 the invite link through the share sheet, 1 WhatsApp) and the close
 * (ShareCloseAction, also on back). The screen number in the logged events stays 0.
 */
@Composable
fun ShareGalvebexScreen(viewModel: LandingPageViewModel) {
    val activity = LocalContext.current as Activity
    val screenState = remember { RatingState(0) }
    val onBack = remember(viewModel) { ShareCloseAction(screenState, viewModel, 1) }
    BackHandler { onBack.invoke() }
    val onClose = remember(viewModel) { ShareCloseAction(screenState, viewModel, 0) }
    val onShare = remember(activity) { ShareGalvebexAction(screenState, activity, 0) }
    val onWhatsApp = remember(activity) { ShareGalvebexAction(screenState, activity, 1) }
    Scaffold(
        containerColor = colorResource(R.color.new_ob_bg),
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton({ onClose.invoke() }) { Text(stringResource(R.string.close), color = Color.White) }
            }
        },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Button({ onShare.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.invite_now)) }
                TextButton({ onWhatsApp.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.share_on_whats_app), color = Color.White) }
            }
        },
    ) { padding -> InviteScreenContent.SCREEN_CONTENT.invoke(padding, currentComposer, 0) }
}

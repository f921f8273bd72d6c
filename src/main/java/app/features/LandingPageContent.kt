package app.features

import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.landing2.LandingPageState
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * A landing page slot by kind, over the landing view model. Kind 11 (the landing scaffold's top
 * bar): the app's name and the user's coin total, which opens the coin history. Kind 12: the
 * settings page's top bar (app.settings.SettingsPageTopBar). Kind 0: the focus session page's top bar.
 * Kind 2: the focused duo page's bottom bar (ScreenContentLambdaDuoKinds).
 */
class LandingPageContent(@JvmField val viewModel: LandingPageViewModel, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 12) return composer.runComposable(changed) { app.settings.SettingsPageTopBar(viewModel) }
        // Kind 0: the focus session page's top bar, its title beside the back arrow, which closes the
        // sheet as LandingPageActionLambda kind 6 does (the "FocusSessionPage" back).
        if (kind == 0) return composer.runComposable(changed) {
            app.ui.TopBar(stringResource(R.string.focus_session_tag)) { app.ui.composables.LandingPageActionLambda(viewModel, 6).invoke() }
        }
        // Kind 2: the focused duo page's bottom bar (FocusDuoPage): Start focusing again, the first
        // commit's LandingPageActionLambda kind 10 (clears the stored room, opens the room page), over
        // Exit room, its DefaultProviderFactory kind 5 (logs exit_room, clears the stored room).
        if (kind == 2) return composer.runComposable(changed) {
            Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Button({ app.ui.composables.LandingPageActionLambda(viewModel, 10).invoke() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.start_focusing_again))
                }
                TextButton({ app.init.providers.DefaultProviderFactory(5).invoke() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.exit_room), color = Color.White)
                }
            }
        }
        composer.runComposable(changed) {
            val totalCoins = viewModel.collectAsState(LandingPageState::totalCoins)
            Row(Modifier.fillMaxWidth().background(colorResource(R.color.page_bg)).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.app_name), Modifier.weight(1f),
                    color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                )
                Row(Modifier.clickable { viewModel.openCoinHistory() }, verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_galvebex_coin_with_bg), null, Modifier.size(24.dp))
                    Spacer(Modifier.width(6.dp))
                    Text(totalCoins.value.toString(), color = Color.White, fontSize = 16.sp)
                }
            }
        }
    }
}

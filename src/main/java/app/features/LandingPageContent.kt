package app.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * A landing page slot by kind, over the landing view model. Kind 11: the landing scaffold's top
 * bar (LandingPageUi.landingPageContent). Kind 12: the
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
        // Kind 11: the landing scaffold's top bar, the first commit's LandingPageUi.landingPageContent
        // (the upgrade banner for unpaid users, the statistics icon, the coin count).
        app.ui.LandingPageUi.landingPageContent(viewModel, composer, 0)
    }
}

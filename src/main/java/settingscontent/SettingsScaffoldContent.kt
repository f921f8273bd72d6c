package settingscontent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.SettingsLazyListContent
import app.ui.screens.runContent
import settingspage.SettingsSession

/**
 * The settings page scaffold's content (padding, composer, changed): a lazy column of the blocks
 * that SettingsLazyListContent adds (the continue-with-Google block, the general and about
 * sections and, with [showAccount], the account section with its dialogs' states).
 */
class SettingsScaffoldContent(
    val googleSignIn: d.h_2,
    val showInfo: g1.a1_2,
    val showDeleteDialog: g1.a1_2,
    val showSignOutDialog: g1.a1_2,
    val activity: i.h_2,
    val session: SettingsSession,
    val showAccount: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).runContent {
            LazyColumn(Modifier.fillMaxSize().padding(padding as PaddingValues)) {
                SettingsLazyListContent(googleSignIn, showInfo, showDeleteDialog, showSignOutDialog, activity, session, showAccount)
                    .invoke(g0.g_2(this))
            }
        }
    }
}

package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.landing2.LandingPageState
import app.ui.ActionRouter
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import app.actions.LandingScreenLambda
import app.screen.dimen.ScreenScale
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel

/**
 * One strict-mode setting: its title, description and switch (the titled switch row of
 * LandingScreenLambda), with the premium crown when [showCrownBadge]. Compiled form: the caller's
 * composer and changed flags.
 */
fun StrictSettingsItem(
    title: String,
    description: String,
    showCrownBadge: Boolean,
    state: MutableState<Any?>,
    onToggle: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable { StrictSettingsRow(title, description, showCrownBadge, state, onToggle) }

/**
 * The new-install blocking setting: the switch row (premium-only, so with the crown), then each app
 * blocked since it was installed; tapping an app lets it go (after the buddy confirmation).
 */
fun BlockNewInstallItem(
    title: String,
    description: String,
    blockedApps: List<*>,
    state: MutableState<Any?>,
    viewModel: LandingPageViewModel,
    onToggle: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable {
    Column(Modifier.fillMaxWidth()) {
        StrictSettingsRow(title, description, true, state, onToggle)
        val context: Context = LocalContext.current
        for (app in blockedApps.filterIsInstance<DisplayAppsItemModel>()) {
            ActionRouter.DisplayAppItem(app, context)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun StrictSettingsRow(
    title: String,
    description: String,
    showCrownBadge: Boolean,
    state: MutableState<Any?>,
    onToggle: (Boolean) -> Unit,
) {
    Box(Modifier.fillMaxWidth()) {
        // LandingScreenLambda takes the JVM Function1 type, so the handler is given in that shape.
        val onCheckedChange = object : kotlin.jvm.functions.Function1<Boolean?, Unit?> {
            override fun invoke(checked: Boolean?): Unit? = onToggle(checked == true)
        }
        // The crown goes as soon as the user is premium (a plan bought from this page), not only when the page is drawn anew.
        val isPremium = mavericksActivityViewModel<LandingPageViewModel, LandingPageState>().collectAsState(LandingPageState::isPremiumActive).value
        val row = LandingScreenLambda(state as MutableState<Boolean>, showCrownBadge && !isPremium, onCheckedChange, description, title)
        row.invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}

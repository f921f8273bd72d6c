package app.helpers

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.CoinsHost
import app.landing2.LandingPageState
import app.permission2.LandingLifecycleEffect
import app.ui.ActionRouter
import app.ui.InviteFriendScreen as InviteFriendPage
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import utils.ComposeUtils

/**
 * The landing screen's full-screen pages, in the compiled form that LandingScreenLambda calls
 * (composer and changed mask passed in); each shows while its landing state flag is set.
 */
object AppHelpers {
    /** The find-friends page (showFullScreenFindFriendPage) over the [host] activity. */
    @JvmStatic
    fun InviteFriendScreen(changed: Int, host: CoinsHost, composer: Composer, viewModel: LandingPageViewModel) =
        composer.runComposable(changed) { no.AppHelpers.FindFriendsScreen(viewModel, host) }

    /**
     * The invite page (showFullScreenInvitePage): the invite-friend screen, whose closing clears
     * the flag.
     */
    @JvmStatic
    fun inviteFriendScreen(viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            val shown = viewModel.collectAsState(LandingPageState::showFullScreenInvitePage)
            InviteFriendPage(object : MutableState<Boolean> {
                override var value: Boolean
                    get() = shown.value
                    set(visible) = viewModel.setInviteScreenVisible(visible)

                override fun component1() = value
                override fun component2(): (Boolean) -> Unit = { value = it }
            })
        }

    /**
     * The accessibility permission page (showFullScreenAccessibilityPermissionPage): its row opens
     * the system's accessibility settings; the page closes on back, or on return once the service
     * is on (LandingLifecycleEffect kind 0, which registers LandingPageLifecycleObserver kind 0).
     */
    @JvmStatic
    fun RouteActions(viewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            val shown = viewModel.collectAsState(LandingPageState::showFullScreenAccessibilityPermissionPage)
            if (shown.value) {
                val context = LocalContext.current
                val lifecycleOwner = LocalLifecycleOwner.current
                DisposableEffect(lifecycleOwner, viewModel, effect = LandingLifecycleEffect(lifecycleOwner, viewModel, 0))
                // In a window of its own: the sheet it is opened from (the schedule form's and the
                // focus session's website and keyword rows) lies over the landing's content. Back
                // (the window's dismiss request) closes it.
                Dialog({ ComposeUtils.closeAccessibilityPrompt(viewModel) }, DialogProperties(usePlatformDefaultWidth = false)) { Column(
                    Modifier.fillMaxSize().background(colorResource(R.color.page_bg)).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    ActionRouter.PermissionRow(
                        stringResource(R.string.accessibility_permission_title_1),
                        stringResource(R.string.accessibility_permission_message_1),
                        false, R.drawable.ic_settings_with_bg,
                    ) {
                        context.startActivity(
                            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    Text(stringResource(R.string.accessibility_permission_title_2), color = Color.White, fontSize = 16.sp)
                    Text(stringResource(R.string.accessibility_permission_message_2), color = Color.LightGray, fontSize = 13.sp)
                    Text(stringResource(R.string.accessibility_permission_title_3), color = Color.White, fontSize = 16.sp)
                    Text(stringResource(R.string.accessibility_permission_message_3), color = Color.LightGray, fontSize = 13.sp)
                } }
            }
        }

    /** Copies [input] to [output] and closes both (the picked image's copy into the cache). */
    fun copyStream(input: java.io.InputStream, output: java.io.OutputStream) {
        input.use { source -> output.use { target -> source.copyTo(target) } }
    }
}

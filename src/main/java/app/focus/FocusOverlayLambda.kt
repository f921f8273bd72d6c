package app.focus

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.appusage.FocusSessionState
import app.community.post.LandingStatsSection
import app.compose.content.ScreenContentLambdaDuoKinds
import app.json.fromJson
import app.resources.ColorResources
import app.ui.composables.LandingPageActionLambda
import app.ui.composables.WidgetActionCoroutine
import app.ui.screens.runContent
import com.airbnb.mvrx.compose.collectAsState
import focus.FocusTypeHelpers
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

/**
 * The landing screen's focus pages as AnimatedVisibility content (scope, composer, changed), by
 * [kind] as LandingScreenLambda shows them: 0 SHOW_FOCUS_TYPE_SELECTION, 1
 * FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM, 2 FOCUS_WITH_FRIEND_JOIN_ROOM_READY, 3
 * FOCUS_WITH_FRIEND_SHARE, 4 STATS. 0 is focus.FocusTypeHelpers' FocusTypeSelector, 1 the room page
 * (FocusRoomPage), 2 the focused duo page (FocusDuoPage), 3 the share page (FocusSharePage), 4
 * AppUtilsKt's LandingStatsSection.
 */
class FocusOverlayLambda(
    private val kind: Int,
    private val focusViewModel: FocusSessionViewModel,
    private val viewModel: LandingPageViewModel,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.runContent { FocusTypeHelpers.FocusTypeSelector(viewModel, focusViewModel) }
            1 -> composer.runContent { FocusRoomPage(viewModel, focusViewModel) }
            2 -> composer.runContent { FocusDuoPage(viewModel, focusViewModel) }
            3 -> composer.runContent { FocusSharePage(viewModel, focusViewModel) }
            4 -> composer.runContent {
                // The stats page's back (LandingPageActionLambda kind 9: StatsHomePage back, outer item NONE).
                BackHandler { LandingPageActionLambda(viewModel, 9).invoke() }
                LandingStatsSection(viewModel, focusViewModel)
            }
        }
    }
}

/**
 * The focused duo page (FOCUS_WITH_FRIEND_JOIN_ROOM_READY, opened by FocusSessionClickHandler's join
 * branch once a room is joined): the first commit's ScreenContentLambda kind 2
 * (ScreenContentLambdaDuoKinds: "Focused duo" with the two profiles, Start focusing again and Exit
 * room, which both clear the stored group session, FOCUS_GROUP_SESSION_DATA) in a box over the page
 * colour. The profiles are this user's (the stored profile's username, "You" without one, as the
 * session card names this user) and the group session's friend (FocusSessionState.friendsUserName,
 * the stored group session's friendUsername). Opening it logs WidgetActionCoroutine kind 5.
 */
@Composable
private fun FocusDuoPage(landingPageViewModel: LandingPageViewModel, focusSessionViewModel: FocusSessionViewModel) {
    val friendsUserName = focusSessionViewModel.collectAsState(FocusSessionState::friendsUserName)
    val userName = remember { GalvebexSharedPrefs.USER_PROFILE_STORAGE_DATA.fromJson<UserProfileData>()?.user?.username ?: "You" }
    LaunchedEffect(Unit) { WidgetActionCoroutine(5).invoke(this) }
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.new_ob_bg))) {
        ScreenContentLambdaDuoKinds(landingPageViewModel, userName, friendsUserName.value, 2)
            .invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}

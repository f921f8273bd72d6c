package app.focus

import androidx.compose.runtime.Composer
import app.community.post.LandingStatsSection
import app.ui.screens.runContent
import focus.FocusTypeHelpers
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing screen's focus pages as AnimatedVisibility content (scope, composer, changed), by
 * [kind] as LandingScreenLambda shows them: 0 SHOW_FOCUS_TYPE_SELECTION, 1
 * FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM, 2 FOCUS_WITH_FRIEND_JOIN_ROOM_READY, 3
 * FOCUS_WITH_FRIEND_SHARE, 4 STATS. 0 is focus.FocusTypeHelpers' FocusTypeSelector, 1 the room page
 * (FocusRoomPage), 3 the share page (FocusSharePage), 4 AppUtilsKt's LandingStatsSection; 2 draws
 * nothing yet.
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
            3 -> composer.runContent { FocusSharePage(viewModel, focusViewModel) }
            4 -> composer.runContent { LandingStatsSection(viewModel, focusViewModel) }
        }
    }
}

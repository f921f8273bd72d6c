package app.callbacks

import app.invite.state.InviteFriendState
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * A state change sent to a view model (dispatch, handleAction, updateState, onAction): [kind]
 * picks the field that goes back to its start. 1: the picked image of an image post; 2: the
 * result of a comment report; 3: the message shown as a toast; 4: the result of a comment submit;
 * 8: the result of the Instagram story upload (InviteFriendState); 29: the landing page's premium
 * flag follows the stored subscription status (LandingPageState, on a premium_sub_status change).
 */
open class CommunityAction(val kind: Int) : (Any) -> Any {

    override fun invoke(state: Any): Any = when (kind) {
        1 -> (state as CommunityState).copy(displayUri = Uninitialized)
        2 -> (state as CommunityState).copy(isReportCommentSuccess = Uninitialized)
        3 -> (state as CommunityState).copy(messageToToast = "")
        4 -> (state as CommunityState).copy(isCommentSubmitSuccess = Uninitialized)
        8 -> (state as InviteFriendState).copy(isInstaStoryImageUploaded = Uninitialized)
        // The schedule page's dialog is closed before a refresh sets it again (ViewModelSuspendLambda kind 0).
        9 -> (state as app.schedule.ScheduleSessionState).copy(isDialogVisible = false)
        29 -> (state as app.landing2.LandingPageState).copy(isPremiumActive = GalvebexSharedPrefs.PREMIUM_SUB_STATUS)
        else -> error("no community action $kind")
    }

    /** A first refresh: the feed starts again at [page], so more posts may load again. */
    class ResetPage(val page: Int) : CommunityAction(0) {
        override fun invoke(state: Any): Any = (state as CommunityState).copy(canWeLoadMorePostFromBackend = true)
    }
}

package app.features

import android.app.Activity
import app.friends.PairItemRenderer
import app.friends.ToolbarIcons
import app.ui.composables.LambdaDispatcherAppKinds
import app.ui.composables.ListGetAction
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel

/**
 * The invite-friend variant (1) of [FocusSessionListContent], split off: the find-friends page's
 * share options (one app.friends.PairItemRenderer row, FindFriendOptionRow, per option pair), the
 * spacer items after them (app.friends.ToolbarIcons), the Instagram-story card
 * (LambdaDispatcher kind 17) while the reward popup has not been shown, and the end spacer.
 * Its states are those of no.AppHelpers.FindFriendsScreen: the two option ints, the contacts
 * dialog flag, the invite link and the Instagram dialog flag. No file constructs it yet.
 * Variant 0 stands in FocusSessionListContent.
 */
class FocusSessionListContentAppKinds : FocusSessionListContent {
    // Invite-friend layout: the activity is stored in first, the view model in second, and the
    // popup state in third.
    constructor(
        activity: Activity,
        thirdState: g1.a1_2,
        fourthState: g1.t2<*>,
        popupState: g1.a1_2,
        firstState: g1.i2_2,
        secondState: g1.i2_2,
        items: List<*>,
        viewModel: InviteFriendViewModel
    ) : super(1, items, activity, viewModel, firstState, secondState, thirdState, fourthState, popupState)

    override fun invoke(scope: g0.g_2) {
        when (variant) {
            0 -> super.invoke(scope)
            else -> {
                val activity = first as Activity
                val viewModel = second as InviteFriendViewModel
                // These casts rely on the invite constructor having stored g1.i2_2 and g1.a1_2
                // instances in these fields.
                val firstIntState = firstState as g1.i2_2
                val secondIntState = secondState as g1.i2_2
                val firstMutableState = thirdState as g1.a1_2
                val secondMutableState = fourthState
                val popupState = third as g1.a1_2
                val size = items.size
                val itemLookup = ListGetAction(items, 4)
                val itemContent = PairItemRenderer(
                    items,
                    activity,
                    viewModel,
                    firstIntState,
                    secondIntState,
                    firstMutableState,
                    secondMutableState
                )
                // One entry per invite item. With zero items no rows are created, but afterList
                // and listEnd are still appended.
                scope.d(size, itemLookup, o1.c_2(itemContent, true, 802480018))
                a4.k_2.n(scope, ToolbarIcons.firstLambda)
                // The reward popup row is added only while the preference flag is still false.
                if (!GalvebexSharedPrefs.IS_INSTA_STORY_SHARE_REWARD_POPUP_SHOW) {
                    val popupContent = LambdaDispatcherAppKinds(popupState, 17)
                    a4.k_2.n(scope, o1.c_2(popupContent, true, 1837400014))
                }
                a4.k_2.n(scope, ToolbarIcons.secondLambda)
            }
        }
    }
}

package app.features

import android.app.Activity
import common.ListItemLookup
import common.StateContent
import invite.InviteFriendItemContent
import invite.InviteFriendSingletons
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel

/**
 * Lazy-list content builder shared by two screens. The constructor sets variant, and invoke casts
 * first, second, third and the four states back according to it.
 */
class FocusSessionListContent : (g0.g_2) -> Unit {
    val variant: Int
    val items: List<*>
    val first: Any?
    val second: Any?
    val firstState: g1.t2<*>
    val secondState: g1.t2<*>
    val thirdState: g1.t2<*>
    val fourthState: g1.t2<*>
    val third: Any?

    constructor(
        activity: Activity,
        thirdState: g1.a1_2,
        fourthState: g1.a1_2,
        popupState: g1.a1_2,
        firstState: g1.i2_2,
        secondState: g1.i2_2,
        items: List<*>,
        viewModel: InviteFriendViewModel
    ) {
        // Invite-friend layout: the activity is stored in first, the view model in second, and the
        // popup state in third.
        variant = 1
        this.items = items
        first = activity
        second = viewModel
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        third = popupState
    }

    constructor(
        appsState: g1.t2<*>,
        firstState: g1.t2<*>,
        secondState: g1.t2<*>,
        thirdState: g1.t2<*>,
        fourthState: g1.t2<*>,
        items: List<*>,
        viewModel: FocusSessionViewModel,
        landingPageViewModel: LandingPageViewModel
    ) {
        // Focus-session layout: the view model is stored in first, the apps state in second, and
        // the landing view model in third.
        variant = 0
        this.items = items
        first = viewModel
        second = appsState
        third = landingPageViewModel
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    override fun invoke(scope: g0.g_2) {
        when (variant) {
            0 -> {
                val viewModel = first as FocusSessionViewModel
                val appsState = second as g1.t2<*>
                val landingPageViewModel = third as LandingPageViewModel
                val appsItem = FocusSessionItem(viewModel, appsState, 0)
                // Rows are added in a fixed order: apps, the two FocusItemsContent groups,
                // duration, intention. Each row keeps its own constant key.
                a4.k_2.n(scope, o1.c_2(appsItem, true, 412566151))
                val firstItems = FocusItemsContent(viewModel, landingPageViewModel, firstState, 0)
                a4.k_2.n(scope, o1.c_2(firstItems, true, 1794734704))
                val secondItems = FocusItemsContent(viewModel, landingPageViewModel, secondState, 1)
                a4.k_2.n(scope, o1.c_2(secondItems, true, 502665295))
                val durationItem = FocusSessionItem(viewModel, thirdState, 1)
                a4.k_2.n(scope, o1.c_2(durationItem, true, -789404114))
                val intentionItem = FocusSessionItem(viewModel, fourthState, 2)
                a4.k_2.n(scope, o1.c_2(intentionItem, true, -2081473523))
                // Extra options are only listed for users without a premium subscription
                if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                    a4.k_2.n(scope, FocusSessionSingletons.header)
                    items.forEachIndexed { index, item ->
                        val option = item as ExtraOptionModel
                        val optionItem = ExtraOptionItemContent(index, landingPageViewModel, option, 0)
                        a4.k_2.n(scope, o1.c_2(optionItem, true, -599244647))
                        a4.k_2.n(scope, FocusSessionSingletons.separator)
                    }
                }
            }

            else -> {
                val activity = first as Activity
                val viewModel = second as InviteFriendViewModel
                // These casts rely on the invite constructor having stored g1.i2_2 and g1.a1_2
                // instances in these fields.
                val firstIntState = firstState as g1.i2_2
                val secondIntState = secondState as g1.i2_2
                val firstMutableState = thirdState as g1.a1_2
                val secondMutableState = fourthState as g1.a1_2
                val popupState = third as g1.a1_2
                val size = items.size
                val itemLookup = ListItemLookup(items, 4)
                val itemContent = InviteFriendItemContent(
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
                a4.k_2.n(scope, InviteFriendSingletons.afterList)
                // The reward popup row is added only while the preference flag is still false.
                if (!GalvebexSharedPrefs.IS_INSTA_STORY_SHARE_REWARD_POPUP_SHOW) {
                    val popupContent = StateContent(popupState, 17)
                    a4.k_2.n(scope, o1.c_2(popupContent, true, 1837400014))
                }
                a4.k_2.n(scope, InviteFriendSingletons.listEnd)
            }
        }
    }

}

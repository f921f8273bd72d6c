/*
 * Builds the focus session page list by passing entries to a4.k_2.n on the given scope in a fixed
 * order: the selected apps row, two FocusItemsContent rows, the duration row, the intention row,
 * then the extra options. Constructor values go into untyped slots and states whose meaning
 * depends on variant, and invoke casts them back. Only variant 0, set by the public constructor,
 * is handled here.
 */
package app.features

import android.app.Activity
import app.blocking.ScheduleItemSingletons
import app.focus.lists.ItemContentAdapters
import options.ExtraOptionContent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel

open class FocusSessionListContent : (g0.g_2) -> Unit {
    val variant: Int
    val items: List<*>
    /**
     * In variant 0, first holds the FocusSessionViewModel, second the apps state and third the
     * LandingPageViewModel; invoke casts them back to those types.
     */
    val first: Any?
    val second: Any?
    val firstState: g1.t2<*>
    /**
     * In variant 0, firstState through fourthState hold, in order, the two item-list states, the
     * duration Pair and the intention Pair that FocusSessionItem reads.
     */
    val secondState: g1.t2<*>
    val thirdState: g1.t2<*>
    val fourthState: g1.t2<*>
    val third: Any?

    /** The slots as given, for the invite-friend variant split off into FocusSessionListContentAppKinds. */
    protected constructor(
        variant: Int,
        items: List<*>,
        first: Any?,
        second: Any?,
        firstState: g1.t2<*>,
        secondState: g1.t2<*>,
        thirdState: g1.t2<*>,
        fourthState: g1.t2<*>,
        third: Any?
    ) {
        this.variant = variant
        this.items = items
        this.first = first
        this.second = second
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.third = third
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: g0.g_2) {
        when (variant) {
            0 -> {
                val viewModel = first as FocusSessionViewModel
                val appsState = second as g1.t2<*>
                val landingPageViewModel = third as LandingPageViewModel
                val appsItem = FocusSessionItem(viewModel, appsState, 0)
                a4.k_2.n(scope, o1.c_2(appsItem, true, 412566151))
                // The two FocusItemsContent rows differ only in their state and index, 0 or 1, and
                // each is wrapped by ItemContentAdapters.row.
                val firstItems = FocusItemsContent(viewModel, landingPageViewModel, firstState as g1.t2<List<String>>, 0)
                a4.k_2.n(scope, o1.c_2(ItemContentAdapters.row(firstItems), true, 1794734704))
                val secondItems = FocusItemsContent(viewModel, landingPageViewModel, secondState as g1.t2<List<String>>, 1)
                a4.k_2.n(scope, o1.c_2(ItemContentAdapters.row(secondItems), true, 502665295))
                val durationItem = FocusSessionItem(viewModel, thirdState, 1)
                a4.k_2.n(scope, o1.c_2(durationItem, true, -789404114))
                val intentionItem = FocusSessionItem(viewModel, fourthState, 2)
                a4.k_2.n(scope, o1.c_2(intentionItem, true, -2081473523))
                // Extra options are only listed for users without a premium subscription
                if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                    a4.k_2.n(scope, ScheduleItemSingletons.extraOptionsHeader)
                    // Every element of items must be an ExtraOptionModel; each is passed with its
                    // index and followed by a divider, so two options give header, option,
                    // divider, option, divider, and an empty list gives the header alone.
                    items.forEachIndexed { index, item ->
                        val option = item as ExtraOptionModel
                        val optionItem = ExtraOptionContent(index, landingPageViewModel, option, 0)
                        a4.k_2.n(scope, o1.c_2(optionItem, true, -599244647))
                        a4.k_2.n(scope, ScheduleItemSingletons.extraOptionDivider)
                    }
                }
            }

            else -> throw IllegalStateException("FocusSessionListContent variant $variant: its body stands in FocusSessionListContentAppKinds")
        }
    }

}

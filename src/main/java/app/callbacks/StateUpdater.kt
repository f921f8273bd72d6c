/*
 * Applies one of ten fixed updates to a state object, chosen by kind and fed by the items list.
 * Most kinds cast the state to one screen state type and return a copy with one list field
 * replaced by items. Kinds 4 and 7 place each item in a layout scope and return Unit. Kind 5
 * appends the incoming string to items, so one instance collects values over several calls. The
 * caller must pass the state type that matches kind, or the cast throws ClassCastException.
 */
package app.callbacks

import app.appusage.FocusSessionState
import app.billing.PremiumPageState
import app.billing2.SubscriptionPlan
import app.landing2.LandingPageState
import fh.c0_2
import org.syretec.galvebex.features.premiumPage.data.NewPurchasePremiumPlanDataItem
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import p2.a1_2
import p2.b1_2

/**
 * kind is fixed per instance and picks the branch in invoke; items is read by every branch, and
 * kind 5 also writes to it.
 */
class StateUpdater(@JvmField val kind: Int, @JvmField val items: ArrayList<Any?>):
    Function1<Any, Any> {

    /** The same, from any list (kept as a copy). */
    constructor(kind: Int, items: List<*>) : this(kind, ArrayList<Any?>(items))

    operator override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val s = state as CommunityState
                s.copy(allPosts = c0_2.Y(items) as List<Post>)
            }

            1 -> {
                val s = state as CommunityState
                // No copy is made, so allPosts in the new state refers to this instance's items
                // list.
                s.copy(allPosts = items as List<Post>)
            }

            2 -> {
                val s = state as CommunityState
                s.copy(reportedCommentIds = items as List<String>)
            }


            3 -> {
                val s = state as LandingPageState
                s.copy(newInstallAppList = items as List<DisplayAppsItemModel>)
            }

            4 -> {
                val node = state as a1_2
                for (i in 0 until items.size) {
                    // Items are placed in list order, each at offset (0, 0).
                    with(node) { (items[i] as b1_2).placeRelative(0, 0) }
                }
                Unit
            }

            5 -> {

                var id = state as String
                // The state argument here is a String id, and it is added to items rather than
                // used to build a new state.
                items.add(id)
                Unit
            }

            6 -> {
                val s = state as PremiumPageState
                // find stops at the first item whose planTimeType is ANNUAL, and only the items up
                // to that one are cast; if none matches, selectedPlanData becomes null.
                s.copy(selectedPlanData = items.find { (it as NewPurchasePremiumPlanDataItem).planTimeType == SubscriptionPlan.ANNUAL } as NewPurchasePremiumPlanDataItem?)
            }

            7 -> {
                val node = state as a1_2
                for (i in 0 until items.size) {
                    with(node) { (items[i] as b1_2).place(0, 0) }
                }
                Unit
            }

            8 -> {
                val s = state as FocusSessionState
                s.copy(appListToShow = items as List<AppUsageInfo>)
            }

            else -> {
                val s = state as FocusSessionState
                s.copy(selectedApps = items as List<AppUsageInfo>)
            }
        }
    }
}

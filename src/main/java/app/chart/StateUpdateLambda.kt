/*
 * Applies an action chosen by `config` to one argument, using the captured `data` list. Branches 0
 * and 2 split a list of `Pair<FloatEntry, *>` into x and y lists for `cg.p_2.a`. Branches 1 and 3
 * wrap those in a new instance handed to `z8.a.i0`. Branch 4 feeds a `g0.g_2` with item builders.
 * All other selectors return a copy of a state object with one field replaced by `data`. Any
 * selector not listed, such as 9, 10 or 16, falls to the last `FocusSessionState` branch.
 */
package app.chart

import app.ui.composables.ListGetAction
import app.actions.ListItemContent
import app.appusage.FocusSessionState
import app.detox2.AppDetoxState
import app.landing2.LandingPageState
import app.schedule.ScheduleSessionState
import kotlin.Pair
import org.syretec.galvebex.features.stats.component.FloatEntry
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

open class StateUpdateLambda(
    protected val data: List<Any?>,
    protected val config: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (config) {
            // Both lists are built from `data` in the same order, so x[i] and y[i] come from the
            // same entry. Any element that is not a `Pair` throws a `ClassCastException`.
            0 -> {
                (p1 as cg.p_2).a(
                    data.map { pair ->
                        (pair as Pair<FloatEntry, *>).first.x
                    },
                    data.map { pair ->
                        (pair as Pair<FloatEntry, *>).first.y
                    }
                )
                Unit
            }

            // The nested instance shares this `data` list, with selector 0 doing the x/y split
            // when invoked.
            1 -> {
                z8.a.i0(
                    p1 as cg.c_2,
                    StateUpdateLambda(data, 0)
                )
                Unit
            }

            2 -> {
                (p1 as cg.p_2).a(
                    data.map { pair ->
                        (pair as Pair<FloatEntry, *>).first.x
                    },
                    data.map { pair ->
                        (pair as Pair<FloatEntry, *>).first.y
                    }
                )
                Unit
            }

            3 -> {
                z8.a.i0(
                    p1 as cg.c_2,
                    StateUpdateLambda(data, 2)
                )
                Unit
            }

            // The item count is `data.size`, and both `ListGetAction` and `ListItemContent` read
            // from this same list, so they stay aligned by index.
            4 -> {
                (p1 as g0.g_2).d(
                    data.size,
                    ListGetAction(data, 1),
                    o1.c_2(
                        ListItemContent(data, 0),
                        true,
                        802_480_018
                    )
                )
                Unit
            }

            // These casts are unchecked because of type erasure; a wrong element type only fails
            // when the field is later read.
            5 -> (p1 as ScheduleSessionState).copy(selectedKeywords = data as List<String>)
            // The app list is passed through `t8.d0_2` before being stored, unlike the plain
            // string lists.
            6 -> (p1 as ScheduleSessionState).copy(getAppListForSearch = t8.d0_2(data as List<AppUsageInfo>))
            7 -> (p1 as ScheduleSessionState).copy(selectedWebsite = data as List<String>)
            8 -> (p1 as ScheduleSessionState).copy(scheduleList = data as List<ScheduleBlockingItemModel>)
            11 -> (p1 as LandingPageState).copy(userAddedKeywordList = data as List<String>)
            12 -> (p1 as LandingPageState).copy(userAddedWebsiteList = data as List<String>)
            13 -> (p1 as AppDetoxState).copy(getAppListForSearch = t8.d0_2(data as List<AppUsageInfo>))
            14 -> (p1 as AppDetoxState).copy(appDetoxList = data as List<AppDetoxItemModel>)
            15 -> (p1 as AppDetoxState).copy(appDetoxList = data as List<AppDetoxItemModel>)
            // Empty strings are dropped before storing, e.g. ["a", ""] becomes ["a"].
            17 -> (p1 as FocusSessionState).copy(selectedKeywords = (data as List<String>).filter {
                it.length > 0
            })

            18 -> (p1 as FocusSessionState).copy(selectedWebsite = (data as List<String>).filter {
                it.length > 0
            })

            19 -> (p1 as FocusSessionState).copy(searchAppList = t8.d0_2(data as List<AppUsageInfo>))
            20 -> (p1 as FocusSessionState).copy(websiteListToShow = data as List<String>)
            else -> (p1 as FocusSessionState).copy(keywordListToShow = data as List<String>)
        }
    }
}

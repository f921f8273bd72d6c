/*
 * Fills the received g0.g_2 scope for the schedule session screen from state holders and view
 * models captured at construction. The public constructor fixes kind to 0. For kind 0, invoke
 * casts the Any-typed fields back to their concrete types, then hands the pieces to a4.k_2.n in
 * turn, each wrapped by o1.c_2 with its own key: the session name row, the options row, two
 * ListHintItem sections, the days and block state content and the session list. Extra option rows
 * follow after a header when the premium flag is off. Any other kind throws, so subclasses built
 * through the protected constructor must override invoke.
 */
package app.blocking

import androidx.compose.runtime.snapshots.SnapshotStateList
import g1.a1_2
import g1.t2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import options.ExtraOptionContent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import app.compose.content.ComposeLambdaAppKinds as ScheduleRowContent
import app.compose.content.ScreenContentLambdaAppKinds as ScheduleStatesContent

open class ScheduleLazyColumn : Function1<g0.g_2, Unit> {
    // 0: schedule session list, 1: long sentence list
    @JvmField val kind: Int
    /**
     * Holds the extra option entries; each must be an ExtraOptionModel or the loop in invoke
     * throws on the cast.
     */
    @JvmField val items: List<*>
    @JvmField val nameState: a1_2
    @JvmField val startTimeState: a1_2
    @JvmField val endTimeState: a1_2
    @JvmField val repeatCycleState: a1_2
    /**
     * This field and the other Any-typed fields let the protected constructor take any value. The
     * kind 0 branch casts them back, so a wrong type fails with ClassCastException only when
     * invoke runs.
     */
    @JvmField val scheduleViewModel: Any
    @JvmField val optionsState: t2<*>
    @JvmField val pageViewModel: Any
    @JvmField val secondaryState: Any
    @JvmField val schedulesState: Any
    @JvmField val selectedDaysState: Any
    @JvmField val blockState: Any
    @JvmField val listState: Any

    constructor(
        listState: SnapshotStateList<*>,
        nameState: a1_2,
        startTimeState: a1_2,
        endTimeState: a1_2,
        repeatCycleState: a1_2,
        selectedDaysState: a1_2,
        blockState: a1_2,
        optionsState: t2<*>,
        secondaryState: t2<*>,
        schedulesState: t2<*>,
        items: List<*>,
        pageViewModel: LandingPageViewModel,
        scheduleViewModel: SchedulePageViewModel,
    ) {
        // Only kind 0 is reachable through this constructor, so instances made here always take
        // the session list branch of invoke.
        kind = 0
        this.items = items
        this.nameState = nameState
        this.startTimeState = startTimeState
        this.endTimeState = endTimeState
        this.repeatCycleState = repeatCycleState
        this.scheduleViewModel = scheduleViewModel
        this.optionsState = optionsState
        this.pageViewModel = pageViewModel
        this.secondaryState = secondaryState
        this.schedulesState = schedulesState
        this.selectedDaysState = selectedDaysState
        this.blockState = blockState
        this.listState = listState
    }

    override fun invoke(lazyListScope: g0.g_2) {
        when (kind) {
            0 -> {
                val scheduleViewModel = this.scheduleViewModel as SchedulePageViewModel
                val landingViewModel = this.pageViewModel as LandingPageViewModel
                val secondaryState = this.secondaryState as t2<*>
                val schedulesState = this.schedulesState as t2<*>
                val selectedDaysState = this.selectedDaysState as a1_2
                val blockState = this.blockState as a1_2
                val sessionList = this.listState as SnapshotStateList<*>
                // SessionNameItem reads its second state as a y_2 and uses its text, so
                // startTimeState must hold that type. The remaining two states fill its edit flag
                // and navigation slots, and index 0 selects its first layout.
                val nameItem = SessionNameItem(nameState, startTimeState, endTimeState, repeatCycleState, 0)
                a4.k_2.n(lazyListScope, o1.c_2(nameItem, true, -87040949))
                val rowItem = ScheduleRowContent(4, scheduleViewModel, optionsState)
                a4.k_2.n(lazyListScope, o1.c_2(rowItem, true, -533763710))
                // secondaryState feeds the index 0 section, which uses the primary list, and
                // schedulesState feeds the index 1 section, which uses the secondary list.
                val firstListItem = ListHintItem(scheduleViewModel, landingViewModel, secondaryState, 0)
                a4.k_2.n(lazyListScope, o1.c_2(firstListItem, true, -1772812413))
                val secondListItem = ListHintItem(scheduleViewModel, landingViewModel, schedulesState, 1)
                a4.k_2.n(lazyListScope, o1.c_2(secondListItem, true, 1283106180))
                val statesItem = ScheduleStatesContent(selectedDaysState, blockState, scheduleViewModel, 9)
                a4.k_2.n(lazyListScope, o1.c_2(statesItem, true, 44057477))
                val sessionsItem = SessionListContent(sessionList, 0)
                a4.k_2.n(lazyListScope, o1.c_2(sessionsItem, true, -1194991226))
                // Extra options are offered only without a premium subscription
                if (!GalvebexSharedPrefs.PREMIUM_SUB_STATUS) {
                    // The header is added even when items is empty. Each option then adds its own
                    // row and a divider, so n options make 1 + 2n calls; for example, 3 options
                    // give 7.
                    a4.k_2.n(lazyListScope, ScheduleItemSingletons.extraOptionsHeader)
                    items.forEachIndexed { index, option ->
                        val model = option as ExtraOptionModel
                        // The option's position in items is passed along with the landing view
                        // model and the model itself.
                        val optionItem = ExtraOptionContent(index, landingViewModel, model, 1)
                        a4.k_2.n(lazyListScope, o1.c_2(optionItem, true, -846843783))
                        a4.k_2.n(lazyListScope, ScheduleItemSingletons.extraOptionDivider)
                    }
                }
            }
            // kind 1 (the long sentence list) stands in ScheduleLazyColumnAppKinds, which overrides this.
            else -> throw IllegalStateException("ScheduleLazyColumn kind $kind: its body stands in ScheduleLazyColumnAppKinds")
        }
    }

    /** Sets every field as given; ScheduleLazyColumnAppKinds builds kind 1 through it. */
    protected constructor(
        kind: Int, items: List<*>, nameState: a1_2, startTimeState: a1_2, endTimeState: a1_2, repeatCycleState: a1_2,
        scheduleViewModel: Any, optionsState: t2<*>, pageViewModel: Any, secondaryState: Any, schedulesState: Any,
        selectedDaysState: Any, blockState: Any, listState: Any,
    ) {
        // kind is stored unchecked, so any value other than 0 reaches the throwing branch unless a
        // subclass overrides invoke.
        this.kind = kind
        this.items = items
        this.nameState = nameState
        this.startTimeState = startTimeState
        this.endTimeState = endTimeState
        this.repeatCycleState = repeatCycleState
        this.scheduleViewModel = scheduleViewModel
        this.optionsState = optionsState
        this.pageViewModel = pageViewModel
        this.secondaryState = secondaryState
        this.schedulesState = schedulesState
        this.selectedDaysState = selectedDaysState
        this.blockState = blockState
        this.listState = listState
    }
}

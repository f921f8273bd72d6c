package app.blocking

import actions.SessionAction
import androidx.compose.runtime.snapshots.SnapshotStateList
import c3.i0_2
import g1.a1_2
import g1.t2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import options.ExtraOptionContent
import options.SentenceItemContent
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import org.syretec.galvebex.features.scheduleSession.data.ExtraOptionModel
import rows.ScheduleRowContent
import rows.ScheduleStatesContent
import sentence.SentenceFieldContent
import sentence.SentenceSingletons

/**
 * One class builds two different lists, chosen by kind. Each constructor fixes kind and stores its
 * arguments in fields whose names only fit kind 0.
 */
class ScheduleLazyColumn : Function1<g0.g_2, Unit> {
    // 0: schedule session list, 1: long sentence list
    @JvmField val kind: Int
    @JvmField val items: List<*>
    @JvmField val nameState: a1_2
    @JvmField val startTimeState: a1_2
    @JvmField val endTimeState: a1_2
    @JvmField val repeatCycleState: a1_2
    @JvmField val scheduleViewModel: Any
    @JvmField val optionsState: t2<*>
    @JvmField val pageViewModel: t8.t_2
    @JvmField val secondaryState: Any
    @JvmField val schedulesState: Any
    @JvmField val selectedDaysState: Any
    @JvmField val blockState: Any
    @JvmField val listState: Any

    /**
     * kind 0 constructor; each argument goes to the field of the same name.
     */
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

    /**
     * The casts in each branch must match the constructor that set kind. In kind 1,
     * selectedDaysState holds the extra list and listState holds the second callback. A mismatch
     * throws ClassCastException.
     */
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
                // Items appear in the order they are added: name, schedule row, two list hints,
                // states, session list, then extra options.
                val nameItem = SessionNameItem(nameState, startTimeState, endTimeState, repeatCycleState, 0)
                a4.k_2.n(lazyListScope, o1.c_2(nameItem, true, -87040949))
                val rowItem = ScheduleRowContent(4, scheduleViewModel, optionsState)
                a4.k_2.n(lazyListScope, o1.c_2(rowItem, true, -533763710))
                // Index 0 shows secondaryState through the primary list, and index 1 shows
                // schedulesState through the secondary list.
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
                    // The header is added once, then each option is followed by a divider, so a
                    // divider also follows the last option. An empty items list leaves only the
                    // header.
                    a4.k_2.n(lazyListScope, ScheduleItemSingletons.extraOptionsHeader)
                    items.forEachIndexed { index, option ->
                        val model = option as ExtraOptionModel
                        // Every element must be an ExtraOptionModel or the cast throws; index is
                        // its position in items.
                        val optionItem = ExtraOptionContent(index, landingViewModel, model, 1)
                        a4.k_2.n(lazyListScope, o1.c_2(optionItem, true, -846843783))
                        a4.k_2.n(lazyListScope, ScheduleItemSingletons.extraOptionDivider)
                    }
                }
            }
            else -> {
                // Here items must be an ArrayList, not just any List, or the cast throws.
                val wordList = items as ArrayList<*>
                val extraList = this.selectedDaysState as ArrayList<*>
                val sentenceText = this.blockState as i0_2
                val focusTarget = this.scheduleViewModel as x1.q_2
                val lazyState = this.secondaryState as g0.t_2
                val onFirstAction = this.schedulesState as Function0<*>
                val sentenceViewModel = this.pageViewModel as TorteMexViewModel
                val onSecondAction = this.listState as Function0<*>
                // Order: header, divider, sentence, input field, actions, footer.
                a4.k_2.n(lazyListScope, SentenceSingletons.header)
                a4.k_2.n(lazyListScope, SentenceSingletons.divider)
                val nameState = this.nameState
                val sentenceItem = SentenceItemContent(nameState, wordList, extraList, sentenceText, 16)
                a4.k_2.n(lazyListScope, o1.c_2(sentenceItem, true, -1081900053))
                val startTimeState = this.startTimeState
                val fieldItem = SentenceFieldContent(startTimeState, focusTarget, lazyState, endTimeState, optionsState)
                a4.k_2.n(lazyListScope, o1.c_2(fieldItem, true, 150231242))
                val actionItem =
                    SessionAction(onFirstAction, repeatCycleState, sentenceViewModel, onSecondAction, nameState, startTimeState)
                a4.k_2.n(lazyListScope, o1.c_2(actionItem, true, 1382362537))
                a4.k_2.n(lazyListScope, SentenceSingletons.footer)
            }
        }
    }

    /**
     * kind 1 constructor. The field mapping differs from kind 0; see the casts in invoke.
     */
    constructor(
        sentenceText: i0_2,
        lazyState: g0.t_2,
        nameState: a1_2,
        startTimeState: a1_2,
        endTimeState: a1_2,
        repeatCycleState: a1_2,
        optionsState: t2<*>,
        items: ArrayList<*>,
        extraList: ArrayList<*>,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        pageViewModel: TorteMexViewModel,
        focusTarget: x1.q_2,
    ) {
        kind = 1
        this.nameState = nameState
        this.items = items
        this.selectedDaysState = extraList
        this.blockState = sentenceText
        this.startTimeState = startTimeState
        this.scheduleViewModel = focusTarget
        this.secondaryState = lazyState
        this.endTimeState = endTimeState
        this.optionsState = optionsState
        this.schedulesState = onFirstAction
        this.repeatCycleState = repeatCycleState
        this.pageViewModel = pageViewModel
        this.listState = onSecondAction
    }
}

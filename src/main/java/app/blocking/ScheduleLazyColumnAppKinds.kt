package app.blocking

import actions.SentenceActions as SessionAction
import androidx.compose.ui.text.TextStyle
import g1.a1_2
import g1.t2
import options.SentenceItemContent
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import sentence.SentenceFieldContent
import sentence.SentenceSingletons

/**
 * ScheduleLazyColumn's kind 1 (the long sentence list of the TorteMex page), which
 * ScheduleContentAppKinds (case 0) builds; its actions item (named SessionAction here) is
 * actions.SentenceActions.
 */
class ScheduleLazyColumnAppKinds : ScheduleLazyColumn {
    /**
     * kind 1 constructor. The field mapping differs from kind 0; see the casts in invoke.
     */
    constructor(
        sentenceText: TextStyle,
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
    ) : super(
        1, items, nameState, startTimeState, endTimeState, repeatCycleState, focusTarget, optionsState, pageViewModel,
        lazyState, onFirstAction, extraList, sentenceText, onSecondAction,
    )

    override fun invoke(lazyListScope: g0.g_2) {
        if (kind != 1) return super.invoke(lazyListScope)
        when (kind) {
            else -> {
                // Here items must be an ArrayList, not just any List, or the cast throws.
                val wordList = items as ArrayList<*>
                val extraList = this.selectedDaysState as ArrayList<*>
                val sentenceText = this.blockState as TextStyle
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
}

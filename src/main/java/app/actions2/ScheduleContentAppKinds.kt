package app.actions2

import app.blocking.ScheduleLazyColumnAppKinds
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel

/**
 * ScheduleContent's cases 0 and 1 (the long sentence page of the TorteMex lock, with its top bar);
 * app.actions2.TorteMexContent (TorteMexUi.TorteMexScreen's body) runs case 1.
 */
class ScheduleContentAppKinds : ScheduleContent {
    /**
     * Selects caseIndex 0. Case 1 builds its inner instance through this constructor, so cases 0
     * and 1 expect the same field types.
     */
    constructor(
        timerState: androidx.compose.ui.text.TextStyle,
        scheduleData: g0.t_2,
        editState: g1.a1_2,
        recordingState: g1.a1_2,
        progressState: g1.a1_2,
        dialogState: g1.a1_2,
        focusState: g1.t2<*>,
        sessionState: ArrayList<*>,
        landingViewModel: ArrayList<*>,
        callback: Function0<*>,
        onDismiss: Function0<*>,
        torteMexViewModel: TorteMexViewModel,
        sentenceList: x1.q_2
    ) : super(
        0, editState, focusState, scheduleData, sessionState, landingViewModel, timerState, callback,
        recordingState, progressState, dialogState, onDismiss, torteMexViewModel, sentenceList
    )

    /**
     * Selects caseIndex 1. The fields take the same types as with the constructor for case 0, but
     * in a different parameter order.
     */
    constructor(
        callback: Function0<*>,
        scheduleData: g0.t_2,
        sessionState: ArrayList<*>,
        landingViewModel: ArrayList<*>,
        timerState: androidx.compose.ui.text.TextStyle,
        focusState: g1.t2<*>,
        editState: g1.a1_2,
        torteMexViewModel: TorteMexViewModel,
        onDismiss: Function0<*>,
        recordingState: g1.a1_2,
        progressState: g1.a1_2,
        sentenceList: x1.q_2,
        dialogState: g1.a1_2
    ) : super(
        1, editState, focusState, scheduleData, sessionState, landingViewModel, timerState, callback,
        recordingState, progressState, dialogState, onDismiss, torteMexViewModel, sentenceList
    )

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        if (caseIndex != 0 && caseIndex != 1) return super.invoke(first, second, third)
        when (caseIndex) {
            0 -> {
                val textValue = timerState as androidx.compose.ui.text.TextStyle
                val secondItems = landingViewModel as ArrayList<*>
                val firstItems = sessionState as ArrayList<*>
                val paddingValues = first as e0.l0_2
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                // When bits 2 and 4 of changed are both clear, one of them is set from
                // f(paddingValues): 4 if it returned true, otherwise 2. Example: changed = 16
                // becomes 20 or 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.c, paddingValues
                    )
                    val alignment = s1.c_2.A
                    val listState = scheduleData as g0.t_2
                    val composerImpl = composer as g1.s_2
                    composerImpl.startReplaceGroup(-1888393214)
                    // Uses `or` rather than `||`, so every call in both chains runs even after one
                    // of them returns true.
                    val changedInputs = composerImpl.changedInstance(firstItems) or composerImpl.changedInstance(secondItems) or
                        composerImpl.changed(textValue) or composerImpl.changed(listState) or composerImpl.changed(focusState) or
                        composerImpl.changed(callback as Function0<*>)
                    val invalid = changedInputs or composerImpl.changed(editState) or
                        composerImpl.changedInstance(torteMexViewModel as TorteMexViewModel) or
                        composerImpl.changed(onDismiss as Function0<*>)
                    val focusManager = sentenceList as x1.q_2
                    val onClick = callback as Function0<*>
                    val viewModel = torteMexViewModel as TorteMexViewModel
                    val onDismissClick = onDismiss as Function0<*>
                    // Remembered list content, rebuilt when an input changed
                    var content = composerImpl.rememberedValue()
                    // A new ScheduleLazyColumn is built only when an input check reported a change
                    // or K() returned the g1.m_2.a marker. Otherwise the stored instance is
                    // reused.
                    if (invalid || content === g1.m_2.a) {
                        val created = ScheduleLazyColumnAppKinds(
                            textValue, listState, recordingState, progressState, dialogState, editState,
                            focusState, firstItems, secondItems, onClick, onDismissClick, viewModel, focusManager
                        )
                        // The new instance is passed to h0 before use, pairing with the K() read
                        // above.
                        composerImpl.updateRememberedValue(created)
                        content = created
                    }
                    val listContent = content as Function1<*, *>
                    // Closes the group opened by W(-1888393214). W and p(false) must stay paired.
                    composerImpl.endReplaceGroup()
                    b7.i0_2.r(
                        modifier, listState, null, null, alignment, null, false, null, listContent,
                        composerImpl, 196608, 476
                    )
                }
            }
            1 -> {
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                // Same skip test with mask 0x11. changed = 16 (bit 16 set, bit 1 clear) can skip;
                // 17 cannot.
                if ((changed and 0x11) == 16 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val backgroundColor = z1.t_2.i
                    val horizontalPadding = app.screen.dimen.ScreenScale.scaled(16)
                    val modifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontalPadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, app.screen.dimen.ScreenScale.scaled(10), 7
                    )
                    val topBar = o1.d_2.d(-473402831, g1.r(callback as Function0<*>, 4), composer)
                    val listState = scheduleData as g0.t_2
                    val firstItems = sessionState as ArrayList<*>
                    val secondItems = landingViewModel as ArrayList<*>
                    val textValue = timerState as androidx.compose.ui.text.TextStyle
                    val onClick = callback as Function0<*>
                    val viewModel = torteMexViewModel as TorteMexViewModel
                    val onDismissClick = onDismiss as Function0<*>
                    val focusManager = sentenceList as x1.q_2
                    // The inner ScheduleContent comes from the caseIndex 0 constructor, so case 1
                    // passes its own fields on to case 0.
                    x0.t2.a(
                        modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
                        backgroundColor, 0L,
                        o1.d_2.d(
                            -189322344,
                            ScheduleContentAppKinds(
                                textValue, listState, editState, recordingState, progressState, dialogState,
                                focusState, firstItems, secondItems, onClick, onDismissClick, viewModel,
                                focusManager
                            ),
                            composer
                        ),
                        composer, 390, 12779520, 98298
                    )
                }
            }
        }
        return Unit
    }
}

package app.actions2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.blocking.ScheduleLazyColumn
import org.syretec.galvebex.features.buddyOption.TorteMexViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Three composable bodies share this class; caseIndex picks the one that runs.
class ScheduleContent private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val editState: g1.a1_2,
    @JvmField val focusState: g1.t2,
    @JvmField val scheduleData: Any?,
    @JvmField val sessionState: Any?,
    @JvmField val landingViewModel: Any?,
    @JvmField val timerState: Any?,
    @JvmField val callback: Any?,
    @JvmField val recordingState: g1.a1_2,
    @JvmField val progressState: g1.a1_2,
    @JvmField val dialogState: g1.a1_2,
    @JvmField val onDismiss: Any?,
    @JvmField val torteMexViewModel: Any?,
    @JvmField val sentenceList: Any?
) : sh.c_2 {

    /**
     * Selects caseIndex 2. Several parameter names do not match what they hold here: scheduleData
     * holds a SchedulePageViewModel, callback holds a List, and onDismiss and
     * torteMexViewModel hold g1.a1_2 values. The else branch casts them back to exactly these
     * types.
     */
    constructor(
        sentenceList: SnapshotStateList<*>,
        editState: g1.a1_2,
        recordingState: g1.a1_2,
        progressState: g1.a1_2,
        dialogState: g1.a1_2,
        onDismiss: g1.a1_2,
        torteMexViewModel: g1.a1_2,
        focusState: g1.t2,
        sessionState: g1.t2,
        timerState: g1.t2,
        callback: List<*>,
        landingViewModel: LandingPageViewModel,
        scheduleData: SchedulePageViewModel
    ) : this(
        2, editState, focusState, scheduleData, sessionState, landingViewModel, timerState, callback,
        recordingState, progressState, dialogState, onDismiss, torteMexViewModel, sentenceList
    )

    /**
     * Selects caseIndex 0. Case 1 builds its inner instance through this constructor, so cases 0
     * and 1 expect the same field types.
     */
    constructor(
        timerState: c3.i0_2,
        scheduleData: g0.t_2,
        editState: g1.a1_2,
        recordingState: g1.a1_2,
        progressState: g1.a1_2,
        dialogState: g1.a1_2,
        focusState: g1.t2,
        sessionState: ArrayList<*>,
        landingViewModel: ArrayList<*>,
        callback: Function0<*>,
        onDismiss: Function0<*>,
        torteMexViewModel: TorteMexViewModel,
        sentenceList: x1.q_2
    ) : this(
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
        timerState: c3.i0_2,
        focusState: g1.a1_2,
        editState: g1.a1_2,
        torteMexViewModel: TorteMexViewModel,
        onDismiss: Function0<*>,
        recordingState: g1.a1_2,
        progressState: g1.a1_2,
        sentenceList: x1.q_2,
        dialogState: g1.a1_2
    ) : this(
        1, editState, focusState, scheduleData, sessionState, landingViewModel, timerState, callback,
        recordingState, progressState, dialogState, onDismiss, torteMexViewModel, sentenceList
    )

    /**
     * Each branch casts the stored fields to the types its own constructor took. A field filled by
     * another constructor throws ClassCastException. In every case third must be a Number. Always
     * returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val textValue = timerState as c3.i0_2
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
                        val created = ScheduleLazyColumn(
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
                    val horizontalPadding = vn.a.b(16)
                    val modifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.a.k(s1.n_2.a, horizontalPadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, vn.a.b(10), 7
                    )
                    val topBar = o1.d_2.d(-473402831, g1.r(callback as Function0<*>, 4), composer)
                    val listState = scheduleData as g0.t_2
                    val firstItems = sessionState as ArrayList<*>
                    val secondItems = landingViewModel as ArrayList<*>
                    val textValue = timerState as c3.i0_2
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
                            ScheduleContent(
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
            else -> {
                val paddingValues = first as e0.l0_2
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Same test as case 0: only dirty and 0x13 == 18 can skip.
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val modifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(fillModifier, paddingValues),
                        vn.a.b(16), 0.0f, 2
                    )
                    val scheduleViewModel = scheduleData as SchedulePageViewModel
                    val sessionStateValue = sessionState as g1.t2
                    val landingPageViewModel = landingViewModel as LandingPageViewModel
                    val timerStateValue = timerState as g1.t2
                    val items = callback as List<*>
                    val dismissState = onDismiss as g1.a1_2
                    val sentenceState = torteMexViewModel as g1.a1_2
                    val sentences = sentenceList as SnapshotStateList<*>
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds a 64-bit value into an Int by XORing its halves. Example:
                    // 0x0000000100000002 gives 1 xor 2 = 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = s1.a.c(composer, modifier)
                    val factory = r2.g_2.b
                    // Emit the layout node that hosts the list
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    g1.b_2.r(composer, measurePolicy, r2.g_2.e)
                    g1.b_2.r(composer, localMap, r2.g_2.d)
                    val setKeyHash = r2.g_2.f
                    // u.c0_2.w runs only when S is set or K() differs from compositeKeyHash. An
                    // equal stored hash skips the call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        u.c0_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    g1.b_2.r(composer, materializedModifier, r2.g_2.c)
                    // Opened here and closed by p(false) before b7.i0_2.r. The final p(true)
                    // matches a0() above.
                    composerImpl.startReplaceGroup(919792407)
                    // Only these seven inputs are checked. The other values passed to
                    // ScheduleLazyColumn do not force a rebuild.
                    val invalid = composerImpl.changed(editState) or composerImpl.changed(focusState) or
                        composerImpl.changedInstance(scheduleViewModel) or composerImpl.changed(sessionStateValue) or
                        composerImpl.changedInstance(landingPageViewModel) or composerImpl.changed(timerStateValue) or
                        composerImpl.changedInstance(items)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === g1.m_2.a) {
                        content = ScheduleLazyColumn(
                            sentences, recordingState, progressState, editState, dialogState, dismissState,
                            sentenceState, focusState, sessionStateValue, timerStateValue, items,
                            landingPageViewModel, scheduleViewModel
                        )
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // Uses the unpadded fillModifier, because the padding is already on the
                    // enclosing node's modifier.
                    b7.i0_2.r(fillModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510)
                    composerImpl.endNode()
                }
            }
        }
        return Unit
    }
}

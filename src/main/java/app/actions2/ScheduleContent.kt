/*
 * Stores the inputs of a screen body in fields and, when invoked with padding values, a composer
 * and an Int of change flags, runs the body that caseIndex picks. The protected constructor takes
 * the index plus thirteen loosely typed values. The public constructor fixes index 2 and takes
 * typed values, which invoke casts back. For case 2, invoke either skips or emits one layout node,
 * remembers a ScheduleLazyColumn built from the stored values and hands it to b7.i0_2.r inside
 * that node. Cases 0 and 1 throw here.
 */
package app.actions2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.blocking.ScheduleLazyColumn
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Three composable bodies share this class; caseIndex picks the one that runs.
open class ScheduleContent protected constructor(
    @JvmField val caseIndex: Int,
    @JvmField val editState: g1.a1_2,
    @JvmField val focusState: g1.t2<*>,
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
        focusState: g1.t2<*>,
        sessionState: g1.t2<*>,
        timerState: g1.t2<*>,
        callback: List<*>,
        landingViewModel: LandingPageViewModel,
        scheduleData: SchedulePageViewModel
    ) : this(
        2, editState, focusState, scheduleData, sessionState, landingViewModel, timerState, callback,
        recordingState, progressState, dialogState, onDismiss, torteMexViewModel, sentenceList
    )

    /**
     * Returns Unit whenever it does not throw; in case 2, arguments that are not padding values, a
     * composer and a Number throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 1 (the long sentence page) stand in ScheduleContentAppKinds, which overrides this.
            0, 1 -> throw IllegalStateException("ScheduleContent case $caseIndex: its body stands in ScheduleContentAppKinds")
            else -> {
                val paddingValues = first as e0.l0_2
                val composer = second as g1.n_2
                val changed = (third as Number).toInt()
                // If the bits valued 2 and 4 are both clear, the composer is asked about the
                // padding: changed 0 becomes 4 when the padding differs from the last call and 2
                // when it does not; otherwise the caller's bits are kept as given.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g1.s_2).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the bit valued 16 is set, the bit valued 1 is clear and the
                // padding is reported unchanged: changed 16 gives dirty 18, and 18 and 0x13 is 18,
                // so the group is skipped if the composer is skipping; a changed padding gives 20,
                // which masks to 16 and runs the body.
                if ((dirty and 0x13) == 18 && (composer as g1.s_2).skipping) {
                    (composer as g1.s_2).skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val modifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.a.h(fillModifier, paddingValues),
                        app.screen.dimen.ScreenScale.scaled(16), 0.0f, 2
                    )
                    // These casts hold for objects made by the public constructor; the protected
                    // one accepts any values, and a mismatch throws ClassCastException here.
                    val scheduleViewModel = scheduleData as SchedulePageViewModel
                    val sessionStateValue = sessionState as g1.t2<*>
                    val landingPageViewModel = landingViewModel as LandingPageViewModel
                    val timerStateValue = timerState as g1.t2<*>
                    val items = callback as List<*>
                    val dismissState = onDismiss as g1.a1_2
                    val sentenceState = torteMexViewModel as g1.a1_2
                    val sentences = sentenceList as SnapshotStateList<*>
                    val measurePolicy = e0.m_2.d(s1.c_2.a, false)
                    val composerImpl = composer as g1.s_2
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key into an Int by xoring its two halves, so 0x1_0000_0002
                    // gives 3.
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
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        u.c0_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    g1.b_2.r(composer, materializedModifier, r2.g_2.c)
                    composerImpl.startReplaceGroup(919792407)
                    // Only these seven inputs are compared; a change in sentences, recordingState,
                    // progressState, dialogState, dismissState or sentenceState alone keeps the
                    // remembered ScheduleLazyColumn.
                    val invalid = composerImpl.changed(editState) or composerImpl.changed(focusState) or
                        composerImpl.changedInstance(scheduleViewModel) or composerImpl.changed(sessionStateValue) or
                        composerImpl.changedInstance(landingPageViewModel) or composerImpl.changed(timerStateValue) or
                        composerImpl.changedInstance(items)
                    var content = composerImpl.rememberedValue()
                    // A new ScheduleLazyColumn is built when an input changed or the remembered
                    // slot holds the g1.m_2.a marker, and it is then stored for later passes.
                    if (invalid || content === g1.m_2.a) {
                        content = ScheduleLazyColumn(
                            sentences, recordingState, progressState, editState, dialogState, dismissState,
                            sentenceState, focusState, sessionStateValue, timerStateValue, items,
                            landingPageViewModel, scheduleViewModel
                        )
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    // Closes the group opened with key 919792407 before the node's content is
                    // emitted.
                    composerImpl.endReplaceGroup()
                    b7.i0_2.r(fillModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510)
                    // Closes the node begun by startReusableNode, so the two calls must stay
                    // paired.
                    composerImpl.endNode()
                }
            }
        }
        return Unit
    }
}

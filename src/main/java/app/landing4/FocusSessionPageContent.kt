/*
 * Fills the padded area of the focus session page with a box that holds a lazy column. The change
 * mask and the padding decide whether the body can be skipped. Otherwise the box node is emitted
 * with a modifier derived from the padding. A FocusSessionListContent, built from the page's
 * states, view models and activity, is remembered and handed to the column as its item content.
 * That content object is rebuilt only when one of the checked inputs changes, so it stays the same
 * across recompositions in which those inputs are stable.
 */
package app.landing4

import android.app.Activity
import keys.CompositeKeys
import lambdas.ComposableContent3
import layout.BoxPolicies
import layout.PaddingSpec
import lazylist.LazyLists
import node.NodeSetters
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import androidx.compose.runtime.Composer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.SlotMarkers
import runtime.ValueState
import scaling.Scaling
import app.compose.ui.Alignments
import app.compose.ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * Every value here is forwarded unchanged into FocusSessionListContent, whose argument order
 * differs from this constructor's.
 */
class FocusSessionPageContent(
    val initialElapsedMillis: Long,
    val activity: Activity,
    val note: MutableValueState,
    val longestSessionRange: MutableValueState,
    val longestSession: MutableValueState,
    val todayTimeRange: MutableValueState,
    val todaySession: MutableValueState,
    val shareDialogState: MutableValueState,
    val endDialogState: MutableValueState,
    val exitDialogState: MutableValueState,
    val isGroupSession: ValueState,
    val friendJoined: ValueState,
    val groupUserName: ValueState,
    val animatedProgress: ValueState,
    val showProgressBar: ValueState,
    val appUsages: ValueState,
    val runningState: ValueState,
    val pausedState: ValueState,
    val timerState: ValueState,
    val friendName: String?,
    val focusSessionViewModel: FocusSessionViewModel,
    val landingPageViewModel: LandingPageViewModel
) : ComposableContent3 {
    /**
     * The arguments arrive as padding, composer and change mask; the padding bits of the mask
     * drive the skip check below.
     */
    override fun invoke(it: Any, it2: Any?, it3: Any?): Any {
        val paddingValues = it as PaddingSpec
        val composer = it2 as Composer
        val changed = (it3 as Number).toInt()
        val composerImpl = composer as Composer
        // Adds the padding's change bits when the caller left them unset
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Skipping requires the padding bits to read "same" (2), bit 0x10 set, bit 0x01 clear, and
        // the composer to allow it. For example, changed = 16 with unchanged padding gives dirty =
        // 18, which may skip; with changed padding, dirty = 20 masks to 16 and the body is
        // recomposed.
        if ((dirty and 0x13) == 18 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            // The modifier is derived from paddingValues and a 16 dp value, so a new padding
            // yields a new box modifier.
            val contentModifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                Scaling.dp(16), 0.0f, 2
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
            // Folds the 64-bit compound key into an int hash
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, contentModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            // The box node is created only while inserting and reused afterwards, and it is closed
            // by the final end(true).
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is rewritten only on insertion or when the remembered value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                CompositeKeys.updateKeyHash(hash, composerImpl, hash, setKeyHash)
            }
            NodeUpdater.set(composer, boxModifier, NodeSetters.SET_MODIFIER)
            val listAlignment = Alignments.CENTER_HORIZONTALLY
            val listModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f)
            composerImpl.startReplaceGroup(263218503)
            // State holders are compared with changed, the activity and view models with
            // changedInstance, and the elapsed time with changedLong; any change sets invalid.
            // Changes to arguments not checked here, such as friendName or the dialog states, do
            // not rebuild the content by themselves.
            var invalid = composerImpl.changed(isGroupSession)
            invalid = invalid or composerImpl.changedInstance(activity)
            invalid = invalid or composerImpl.changedInstance(landingPageViewModel)
            invalid = invalid or composerImpl.changed(friendJoined)
            invalid = invalid or composerImpl.changed(groupUserName)
            invalid = invalid or composerImpl.changed(animatedProgress)
            invalid = invalid or composerImpl.changed(showProgressBar)
            invalid = invalid or composerImpl.changed(appUsages)
            invalid = invalid or composerImpl.changedLong(initialElapsedMillis)
            invalid = invalid or composerImpl.changed(runningState)
            invalid = invalid or composerImpl.changed(note)
            invalid = invalid or composerImpl.changed(longestSessionRange)
            invalid = invalid or composerImpl.changed(pausedState)
            invalid = invalid or composerImpl.changed(timerState)
            invalid = invalid or composerImpl.changedInstance(focusSessionViewModel)
            var remembered = composerImpl.rememberedValue()
            // An empty slot means this is the first composition, so the content is built then even
            // when nothing has changed.
            if (invalid || remembered === SlotMarkers.EMPTY) {
                val content = FocusSessionListContent(
                    initialElapsedMillis, activity, longestSession, todayTimeRange, todaySession, note,
                    shareDialogState, longestSessionRange, endDialogState, exitDialogState, isGroupSession,
                    friendJoined, groupUserName, animatedProgress, appUsages, showProgressBar, runningState,
                    pausedState, timerState, friendName, focusSessionViewModel, landingPageViewModel
                )
                composerImpl.updateRememberedValue(content)
                remembered = content
            }
            val listContent = remembered as Function1<*, *>
            composerImpl.end(false)
            // The remembered content goes to the lazy column together with its modifier and
            // centre-horizontal alignment.
            LazyLists.lazyColumn(
                listModifier, null, null, null, listAlignment, null, false, null, listContent, composer, 196614, 478
            )
            // This closes the padded box node opened above.
            composerImpl.end(true)
        }
        return Unit
    }
}

/*
 * Composes a padded, full-width column that contains an inner full-width column with the save
 * button. When blockingItemState holds a ScheduleBlockingItemModel, a delete text follows between
 * two spacing steps. Both columns are emitted by hand: start a reusable node, create or reuse it,
 * write policy, locals, key hash and modifier, emit children, then endNode. The inner node must
 * therefore close before the delete text, and the outer one closes last. The save click is a
 * SaveScheduleAction that captures every constructor value and is kept in the composer until a
 * checked input changes, while the delete click is a SessionAction rebuilt on each pass.
 */
package app.blocking

import actions.SessionAction
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import c3.q0_2
import components.Buttons
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import app.compose.runtime.k1_2
import g1.t2
import app.analytics.x_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel
import r2.a0_2
import app.resources.ColorResources as Colors
import app.resources.StringResources as Strings
import app.theme.AppTypography
import app.collections.c0_2
import app.screen.dimen.ScreenScale as Dimens
import app.ui.components2.i0_2
import app.nav.d3_2
import app.nav.i4_2
import app.blocking.SaveScheduleAction as SaveSessionAction

class ScheduleSessionContent(
    @JvmField val context: Context,
    @JvmField val sessionList: SnapshotStateList<*>,
    @JvmField val reviewManager: com.google.android.play.core.review.b_2,
    @JvmField val flowHandler: CoroutineScope,
    @JvmField val blockingItemState: a1_2,
    @JvmField val addState: a1_2,
    @JvmField val removeState: a1_2,
    @JvmField val saveState: a1_2,
    @JvmField val sessionListState: a1_2,
    @JvmField val selectedDayState: t2<*>,
    @JvmField val ownerState: t2<*>,
    @JvmField val editingState: t2<*>,
    @JvmField val extraOptionsState: t2<*>,
    @JvmField val landingViewModel: LandingPageViewModel,
    @JvmField val viewModel: SchedulePageViewModel,
    @JvmField val dialogState: d3_2,
    @JvmField val sessionKey: x5.t_2,
) : Function2<g1.n_2, Int, Unit> {
    override fun invoke(
        composer: g1.n_2,
        changed: Int,
    ) {
        // Skips only when bit 2 is set, bit 1 is clear and the composer is skipping: changed = 2
        // gives 2 and 3 = 2 and may skip, while changed = 3 gives 3 and recomposes.
        if ((changed and 3) == 2 && (composer as g1.s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalAlignment = s1.c_2.A
            val modifier = s1.n_2.a
            val columnModifier =
                androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    Dimens.scaledDp(16),
                )
            val arrangement = e0.h_2.c
            // Both columns share this arrangement, the alignment and flag 48. The outer modifier
            // additionally passes 16 scaled dp through androidx.compose.foundation.layout.a.i on
            // top of the full-width modifier.
            val measurePolicy = e0.p_2.a(arrangement, horizontalAlignment, composer, 48)
            val composerImpl = composer as g1.s_2

            // Outer column node: created or reused, then its policy, locals, key hash and modifier are set
            val keyHashLong = composerImpl.compositeKeyHashCode
            // Folds the 64-bit hash into an Int by xoring its high half into its low half:
            // 0x0000000100000002 becomes 0x0000000100000003, whose low 32 bits give 3.
            val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
            val localMap: k1_2 = composerImpl.currentCompositionLocalMap
            val materializedModifier = s1.a.c(composer, columnModifier)
            val nodeFactory: a0_2 = r2.g_2.b
            composerImpl.startReusableNode()
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = r2.g_2.e
            g1.b_2.r(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = r2.g_2.d
            g1.b_2.r(composer, localMap, setLocalMap)
            val setKeyHash = r2.g_2.f
            // The key hash is written on insertion or when the remembered value differs from it,
            // so an unchanged hash causes no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                c0_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = r2.g_2.c
            g1.b_2.r(composer, materializedModifier, setModifier)

            // Inner full-width column holding the save button
            val innerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val innerMeasurePolicy = e0.p_2.a(arrangement, horizontalAlignment, composer, 48)
            val innerKeyHashLong = composerImpl.compositeKeyHashCode
            val innerKeyHash = (innerKeyHashLong xor (innerKeyHashLong ushr 32)).toInt()
            val innerLocalMap: k1_2 = composerImpl.currentCompositionLocalMap
            val innerMaterializedModifier = s1.a.c(composer, innerModifier)
            // The inner node starts before the outer one ends, which nests it inside the outer
            // column; it reuses the outer node factory and setters.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            g1.b_2.r(composer, innerMeasurePolicy, setMeasurePolicy)
            g1.b_2.r(composer, innerLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                c0_2.w(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            g1.b_2.r(composer, innerMaterializedModifier, setModifier)

            val saveText = i0_2.h(composer, Strings.save)
            composerImpl.startReplaceGroup(1268233124)
            // `or` runs every check on each pass, unlike ||. sessionList, addState, removeState,
            // saveState and sessionListState are passed to the action but not checked, so a new
            // instance of only these keeps the earlier action and the values it captured.
            val inputsChanged =
                composerImpl.changedInstance(sessionKey) or
                    composerImpl.changedInstance(viewModel) or
                    composerImpl.changed(selectedDayState) or
                    composerImpl.changed(ownerState) or
                    composerImpl.changed(editingState) or
                    composerImpl.changedInstance(context) or
                    composerImpl.changed(blockingItemState) or
                    composerImpl.changed(extraOptionsState) or
                    composerImpl.changedInstance(landingViewModel) or
                    composerImpl.changedInstance(reviewManager) or
                    composerImpl.changedInstance(flowHandler) or
                    composerImpl.changed(dialogState)
            var remembered = composerImpl.rememberedValue()
            if (inputsChanged || remembered === g1.m_2.a) {
                val saveAction =
                    SaveSessionAction(
                        context,
                        sessionList,
                        reviewManager,
                        flowHandler,
                        addState,
                        removeState,
                        saveState,
                        sessionListState,
                        blockingItemState,
                        selectedDayState,
                        ownerState,
                        editingState,
                        extraOptionsState,
                        landingViewModel,
                        viewModel,
                        dialogState,
                        sessionKey,
                    )
                composerImpl.updateRememberedValue(saveAction)
                remembered = saveAction
            }
            val onSave = remembered as Function0<*>
            composerImpl.endReplaceGroup()
            Buttons.PrimaryButton(saveText, null, onSave, composer, 48)
            // Closes the inner column, so the delete text below becomes a child of the outer
            // column.
            composerImpl.endNode()

            // Delete link is only shown for an existing session
            composerImpl.startReplaceGroup(919715217)
            // The cast throws if the state holds a value of another type, and null hides the
            // delete text.
            if (blockingItemState.value as ScheduleBlockingItemModel? != null) {
                o3.a.H(10, modifier, composer)
                val deleteText = i0_2.h(composer, Strings.delete_session)
                val baseStyle = AppTypography.body
                val fontFamily = AppTypography.latoFamily
                // The size comes from 16 scaled sp. The resulting style is derived from
                // AppTypography.body with the lato family, the color_DC424D resource and g3.t_2.v.
                val fontSize = x_2.J(Dimens.scaledSp(16), 4294967296L)
                val fontWeight = g3.t_2.v
                val deleteStyle =
                    q0_2.b(
                        baseStyle,
                        w0.a0_2.l(composer, Colors.color_DC424D),
                        fontSize,
                        fontWeight,
                        null,
                        fontFamily,
                        0L,
                        null,
                        3,
                        0L,
                        null,
                        null,
                        16744408,
                    )
                i4_2.b(
                    deleteText,
                    s1.a.a(
                        modifier,
                        SessionAction(context, viewModel, landingViewModel, flowHandler, dialogState, blockingItemState, 8),
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    deleteStyle,
                    composer,
                    0,
                    0,
                    65532,
                )
                o3.a.H(10, modifier, composer)
            }
            composerImpl.endReplaceGroup()
            // Closes the outer column; each startReusableNode must be matched by exactly one
            // endNode, in reverse order of opening.
            composerImpl.endNode()
        }
    }
}

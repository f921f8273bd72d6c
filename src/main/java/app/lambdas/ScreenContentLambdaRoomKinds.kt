package app.lambdas

import android.support.v4.media.session.RoomComposables
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import layouts.ColumnPolicies.create as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import foundationlayout.BoxPolicies.boxPolicy as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import app.ui.composables.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nodes.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.NodeSetters as ComposeUiNode
import layout.Spacers as LayoutCalls
import listitems.ListContentLambda
import lists.ListLayouts
import nodes.NodeUpdates
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import outlines.ComposeOutlines
import res.ColorLookup as ResourceColors
import common.TextResources as ResourceStrings
import app.screen.dimen.ScreenScale
import app.ui.spacing.Gaps
import tabs.TabSwitcher

/**
 * Kind 0 of [ScreenContentLambda], the focus-with-a-friend room page's body (the create/join tabs;
 * app.focus.FocusRoomPage runs it in its scaffold), split off (lines intact) from
 * ScreenContentLambdaWaitingKinds: the Create and Join tabs over the room-full dialog, then the
 * create tab's list (listitems.ListContentLambda kind 4: the selected apps, duration and intention
 * rows) or the join tab's room code field.
 */
class ScreenContentLambdaRoomKinds private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambdaAppKinds(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * Kind 0 slot layout: first = selected tab, second = join state, third = room-full dialog
     * state, fourth to sixth = list inputs, seventh = view model.
     */
    constructor(
        selectedTab: MutableState<*>,
        firstListInput: State<*>,
        focusSessionViewModel: FocusSessionViewModel,
        secondListInput: State<*>,
        thirdListInput: State<*>,
        joinState: MutableState<*>,
        roomFullDialogState: MutableState<*>
    ) : this(0, selectedTab, joinState, roomFullDialogState, firstListInput, secondListInput, thirdListInput, focusSessionViewModel)


    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the caller left the receiver's change bits unset (changed and 6 is 0), the
                // padding is compared here. It becomes 4 if it changed and 2 if not. For example,
                // changed 0 with the same padding gives dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // The body is skipped only when the padding is known unchanged, no forced
                // recompose bit is set, and the composer is in a skipping pass. Otherwise
                // everything below runs again.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = Modifier.fillMaxSize().padding(paddingValues)
                    val selectedTab = first as MutableState<*>
                    val firstListInput = fourth as State<*>
                    val focusSessionViewModel = seventh as FocusSessionViewModel
                    val secondListInput = fifth as State<*>
                    val thirdListInput = sixth as State<*>
                    val joinState = second as MutableState<*>
                    val roomFullDialogState = third as MutableState<*>
                    val topStart = Alignment.TopStart

                    // Outer box node
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its halves. For example,
                    // 0x1_00000002 gives 1 xor 2 = 3.
                    val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A node is created only on first insertion and reused afterwards. Each start
                    // must be closed by an endNode, or the following siblings nest inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant node update on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)

                    // Column node
                    val centerHorizontally = Alignment.CenterHorizontally
                    val companion = Modifier
                    val columnModifier = companion.fillMaxWidth(1.0f)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val columnKeyHashCode = composer.compositeKeyHashCode
                    val columnKeyHash = (columnKeyHashCode xor (columnKeyHashCode ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    LayoutCalls.spacer(
                        composer,
                        ComposeOutlines.spacerModifier(composer, columnMaterialized, setModifier, 23, companion)
                    )

                    // Tab box node
                    val tabBackground = ComposeOutlines.background(
                        0,
                        companion.fillMaxWidth(1.0f),
                        ResourceColors.color(composer, R.color.white)
                    )
                    val verticalPadding = ScreenScale.dp(0)
                    val tabBoxModifier = tabBackground.padding(horizontal = ScreenScale.dp(0), vertical = verticalPadding)
                    val tabBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val tabKeyHashCode = composer.compositeKeyHashCode
                    val tabKeyHash = (tabKeyHashCode xor (tabKeyHashCode ushr 32)).toInt()
                    val tabLocalMap = composer.currentCompositionLocalMap
                    val tabMaterialized = composer.materialize(tabBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(tabBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(tabLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != tabKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(tabKeyHash, composer, tabKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(tabMaterialized, setModifier)
                    TabSwitcher.Tabs(
                        listOf(
                            ComposeOutlines.getString(R.string.create, "resources.getString(stringResId)"),
                            ComposeOutlines.getString(R.string.join, "resources.getString(stringResId)")
                        ),
                        selectedTab,
                        composer,
                        48
                    )
                    RoomComposables.RoomFullDialog(
                        roomFullDialogState,
                        ResourceStrings.string(composer, R.string.room_full),
                        ResourceStrings.string(composer, R.string.room_full_desc),
                        composer,
                        6
                    )
                    Gaps.endWithGap(composer, true, 38, companion, composer)
                    // Tab index 0 shows the create list. Any other index shows join content. The
                    // order matches the two labels passed to Tabs.
                    if ((selectedTab.value as Number).toInt() == 0) {
                        // Each branch has its own replace group key, so switching tabs replaces
                        // the slot contents instead of matching one branch's slots against the
                        // other's.
                        composer.startReplaceGroup(718932425)
                        val listModifier = companion.fillMaxWidth(1.0f)
                        composer.startReplaceGroup(577387584)
                        // The list lambda is rebuilt when any captured input changes. State
                        // holders are compared with changed and the view model by identity with
                        // changedInstance. Dropping one of these lets the list keep a stale
                        // capture.
                        val invalid = composer.changed(firstListInput) or composer.changedInstance(focusSessionViewModel) or
                            composer.changed(secondListInput) or composer.changed(thirdListInput)
                        var content = composer.rememberedValue()
                        // Composer.Empty marks first composition, when nothing has been remembered
                        // yet.
                        if (invalid || content === Composer.Empty) {
                            val created = ListContentLambda(focusSessionViewModel, firstListInput, secondListInput, thirdListInput, 4)
                            composer.updateRememberedValue(created)
                            content = created
                        }
                        val listContent = content as Function1<*, *>
                        composer.endReplaceGroup()
                        ListLayouts.VerticalList(
                            listModifier, null, null, null, centerHorizontally, null, false, null, listContent,
                            composer, 196614, 478
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(721455112)
                        RoomComposables.JoinRoomContent(joinState, composer, 6)
                        composer.endReplaceGroup()
                    }
                    // Closes the nodes opened above in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> return super.invoke(receiver, composerArg, changedArg)
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}

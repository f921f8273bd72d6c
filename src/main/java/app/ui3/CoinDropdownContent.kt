/*
 * Builds Compose content for several row shapes through one function object: a menu text entry
 * with an optional divider, a friend row, and a clickable icon-and-label row. It also builds click
 * modifiers. The kind picks the branch and how payload, index and items are read. Kinds 2 and 3
 * take a UiModifier and return a new one carrying a ClickAction; the other kinds emit UI and
 * return Unit. The secondary constructors and the top-level composable each fix a kind together
 * with the field types its branch casts to.
 */
package app.ui3

import adapters.InvokeAction
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import clicks.ClickAction
import app.screen.dimen.ScreenScale as Dimens
import dividers.Dividers
import fonts.FontWeights
import helpers.GroupHelpers
import interaction.InteractionTracker
import invite.FriendRows
import layout.Arrangements
import layouts.ColumnPolicies
import layouts.RowContentScope
import layouts.RowPolicies
import lazylist.ItemScope
import androidx.compose.foundation.lazy.LazyListState
import material.IconKit
import material.TextKit
import material.TypographyLocals
import material.TypographyValues
import app.compose.ui.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import node.NodeSetters
import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem
import app.resources.ColorResources as ColorIds
import app.resources.ColorResources
import resources.PainterResources
import androidx.compose.runtime.Composer
import runtime.MutableStateHolder
import runtime.NodeUpdater
import runtime.SlotMarkers
import sources.InteractionSources
import spacing.Spacers
import tasks.TaskScope
import text.TextStyleValue
import units.TextUnits
import widgets.AppTexts

/**
 * What payload and items hold depends on kind. Kind 0 takes a Pair and a list, kind 1 a friend and
 * a list, kind 2 a TaskScope and a LazyListState, kind 3 two state holders, and kind 4 a click
 * function and a label. index is a list position, or a painter resource id for kind 4.
 */
class CoinDropdownContent(
    private val payload: Any?,
    private val index: Int,
    private val items: Any?,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 2 stores scope in payload and listState in items, so the field order differs from the
     * parameter order.
     */
    constructor(scope: TaskScope, listState: LazyListState, index: Int) : this(scope, index, listState, 2)

    constructor(items: List<*>, index: Int, friend: UserFriendsDisplayItem) : this(friend, index, items, 1)

    override fun invoke(column: Any?, composer: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                column as RowContentScope
                val handle = composer as Composer
                val changedFlags = (flags as Number).toInt()
                // The whole group is skipped only when the masked flags equal 16 and the composer
                // reports skipping; any other combination composes the entry again.
                if ((changedFlags and 0x11) == 16 && (handle as Composer).skipping) {
                    (handle as Composer).skipToGroupEnd()
                } else {
                    // Only the Pair's second element is read, as the String shown; its first
                    // element is ignored here.
                    val entry = payload as Pair<*, *>
                    val list = items as List<*>
                    val measurePolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.columnStart, handle, 0)
                    val slots = handle as Composer
                    val keyHash = slots.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by XORing the high half into the
                    // low half. For example, 0x100000002 becomes 0x100000003, which truncates to
                    // 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = slots.currentLocals()
                    val base = EmptyModifier.INSTANCE
                    val modifier = ModifierMaterializer.materialize(handle, base)
                    val factory = NodeSetters.nodeFactory
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below update it in place.
                    slots.startReusableNode()
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.useNode()
                    }
                    NodeUpdater.set(handle, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(handle, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The compound key is written only on first insertion or when the stored value
                    // differs from the new hash, so an unchanged key causes no update.
                    if (slots.inserting || slots.rememberedValue() != hash) {
                        GroupHelpers.updateCompoundKey(hash, slots, hash, setKeyHash)
                    }
                    NodeUpdater.set(handle, modifier, NodeSetters.setModifier)
                    AppTexts.menuText(
                        androidx.compose.foundation.layout.a.l(
                            base, Dimens.dp(10), Dimens.dp(15), Dimens.dp(80), Dimens.dp(15)
                        ),
                        entry.second as String,
                        null,
                        handle,
                        6
                    )
                    // The replace group wraps the optional divider, so showing or dropping it for
                    // the last entry doesn't shift the slots around it.
                    slots.startReplaceGroup(-1976698888)
                    // No divider after the last entry.
                    val lastIndex = list.size - 1
                    // With four entries, indices 0 to 2 get a divider and index 3 does not.
                    if (index != lastIndex) {
                        Dividers.line(handle, 0)
                    }
                    // The first endGroup closes the replace group. The second, with true, closes
                    // the node opened by startReusableNode, so the ends mirror the starts.
                    slots.endGroup(false)
                    slots.endGroup(true)
                }
                return Unit
            }
            1 -> {
                column as ItemScope
                val handle = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (handle as Composer).skipping) {
                    (handle as Composer).skipToGroupEnd()
                } else {
                    val list = items as List<*>
                    // index wraps around the list, so with three numbers index 4 reads entry 1.
                    // That number and the friend are what the row receives.
                    FriendRows.friendRow(
                        (list[index % list.size] as Number).toInt(),
                        payload as UserFriendsDisplayItem,
                        handle,
                        0
                    )
                }
                return Unit
            }
            2 -> {
                val modifier = column as UiModifier
                val handle = composer as Composer
                (flags as Number).toInt()
                val slots = handle as Composer
                // A new InteractionTracker is created only when the slot holds the EMPTY marker,
                // so recomposition keeps the same tracker.
                val remembered = GroupHelpers.rememberedInGroups(slots, -1466160160, -1959908694)
                val source = (if (remembered === SlotMarkers.EMPTY) InteractionSources.create(slots) else remembered)
                    as InteractionTracker
                slots.endGroup(false)
                val scope = payload as TaskScope
                val listState = items as LazyListState
                // The incoming modifier, the tracker and a ClickAction over the scope, list state
                // and index go to a.c, and its result is what this kind returns.
                val result = androidx.compose.foundation.a.c(
                    modifier, source, null, false, null, ClickAction(scope, listState, index), 28
                )
                slots.endGroup(false)
                return result
            }
            3 -> {
                val modifier = column as UiModifier
                val handle = composer as Composer
                (flags as Number).toInt()
                val slots = handle as Composer
                val remembered = GroupHelpers.rememberedInGroups(slots, -1466160160, -1959908694)
                val source = (if (remembered === SlotMarkers.EMPTY) InteractionSources.create(slots) else remembered)
                    as InteractionTracker
                slots.endGroup(false)
                val first = payload as MutableStateHolder
                val second = items as MutableStateHolder
                // Kind 3 has the same shape as kind 2, but its ClickAction gets the index first
                // and then the two state holders.
                val result = androidx.compose.foundation.a.c(
                    modifier, source, null, false, null, ClickAction(index, first, second), 28
                )
                slots.endGroup(false)
                return result
            }
            else -> {
                column as b_2
                val handle = composer as Composer
                val changedFlags = (flags as Number).toInt()
                // payload is cast before the skip test, so a value of the wrong type fails even on
                // a pass that would be skipped.
                val onClick = payload as Function0<*>
                if ((changedFlags and 0x11) == 16 && (handle as Composer).skipping) {
                    (handle as Composer).skipToGroupEnd()
                } else {
                    val base = EmptyModifier.INSTANCE
                    val filled = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val slots = handle as Composer
                    slots.startReplaceGroup(-1414791060)
                    // The InvokeAction wrapper is rebuilt only when onClick changes or nothing is
                    // stored yet. Otherwise the stored instance is reused, so the handler keeps
                    // its identity across recompositions.
                    val changed = slots.changed(onClick)
                    var remembered = slots.rememberedValue()
                    if (changed || remembered === SlotMarkers.EMPTY) {
                        remembered = InvokeAction(16, onClick)
                        slots.updateRememberedValue(remembered)
                    }
                    val clickHandler = remembered as Function0<*>
                    slots.endGroup(false)
                    val clickable = androidx.compose.foundation.a.d(filled, null, clickHandler, 15)
                    val alignment = Alignments.rowCenter
                    val label = items as String
                    val rowPolicy = RowPolicies.create(Arrangements.START, alignment, slots, 48)
                    val keyHash = slots.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = slots.currentLocals()
                    // Unlike kind 0, the node's modifier is materialized from the chain that
                    // carries clickHandler, not from the bare base modifier.
                    val modifier = ModifierMaterializer.materialize(slots, clickable)
                    val factory = NodeSetters.nodeFactory
                    slots.startReusableNode()
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.useNode()
                    }
                    NodeUpdater.set(slots, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(slots, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (slots.inserting || slots.rememberedValue() != hash) {
                        GroupHelpers.updateCompoundKey(hash, slots, hash, setKeyHash)
                    }
                    NodeUpdater.set(slots, modifier, NodeSetters.setModifier)
                    // Here index is the resource id given to PainterResources.painter. The icon
                    // also receives a c_2.j modifier with 32 scaled dp and the white colour.
                    IconKit.icon(
                        PainterResources.painter(index, 0, slots),
                        null,
                        androidx.compose.foundation.layout.c_2.j(base, Dimens.dp(32)),
                        ColorResources.color(slots, ColorIds.white),
                        slots,
                        432,
                        0
                    )
                    Spacers.horizontal(16, base, slots)
                    // The label copies the current typography's body style and overrides colour,
                    // size and weight. The size is 20 scaled sp, packed by TextUnits.pack.
                    val bodyStyle = (slots.consume(TypographyLocals.current) as TypographyValues).bodyStyle
                    val fontSize = TextUnits.pack(Dimens.sp(20), 4294967296L)
                    val weight = FontWeights.bold
                    TextKit.text(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copyWith(
                            bodyStyle, ColorResources.color(slots, ColorIds.white), fontSize, weight,
                            null, null, 0L, null, 3, 0L, null, null, 16744440
                        ),
                        slots, 0, 0, 65534
                    )
                    // Closes the reusable node. The replace group for the click handler was
                    // already closed just after the handler was remembered.
                    slots.endGroup(true)
                }
                return Unit
            }
        }
    }
}

/**
 * The row kind as a composable: a full-width row with the icon [iconRes] and [label] in white; a tap
 * runs [onClick].
 */
@Composable
fun CoinDropdownContent(onClick: () -> Unit, iconRes: Int, label: String) {
    // Routes to the kind-4 branch: onClick becomes payload, iconRes the index and label the items.
    // Zero flags mean the skip test never passes.
    CoinDropdownContent(onClick, iconRes, label, 4).invoke(b_2.a, currentComposer, 0)
}

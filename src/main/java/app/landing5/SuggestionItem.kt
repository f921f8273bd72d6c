/*
 * Renders the single suggestion row that sits above the selected entries in the websites or
 * keywords list. The constructor that is called fixes kind, and invoke branches on it. Kind 0
 * labels the row with the live text of queryState and a website icon; kind 1 labels it with the
 * normalized text and a keywords icon. Both remember a WebsiteUrlAction as the click handler,
 * rebuilt only when text or scope changes, and pass it with items and isSelected to
 * BlocklistComponents.EntryRow.
 */
package app.landing5

import app.focus.lists.WebsiteUrlAction
import androidx.compose.runtime.snapshots.SnapshotStateList
import components.BlocklistComponents
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import h3.y_2
import org.syretec.galvebex.R

// Kind 0 suggests the typed website, kind 1 the typed keyword.
class SuggestionItem : Function3<g0.c_2, g1.n_2, Int, Unit> {
    val kind: Int
    val queryState: a1_2
    val items: SnapshotStateList<String>
    val isSelected: Boolean
    val text: String
    val scope: CoroutineScope
    val otherState: a1_2

    constructor(
        queryState: a1_2,
        items: SnapshotStateList<String>,
        isSelected: Boolean,
        text: String,
        scope: CoroutineScope,
        otherState: a1_2
    ) {
        kind = 0
        this.queryState = queryState
        this.items = items
        this.isSelected = isSelected
        this.text = text
        this.scope = scope
        this.otherState = otherState
    }

    /**
     * Its parameter list starts with a String rather than a state, which is how a call with the
     * text first reaches this kind 1 constructor instead of the other.
     */
    constructor(
        text: String,
        items: SnapshotStateList<String>,
        isSelected: Boolean,
        scope: CoroutineScope,
        queryState: a1_2,
        otherState: a1_2
    ) {
        kind = 1
        this.text = text
        this.items = items
        this.isSelected = isSelected
        this.scope = scope
        this.queryState = queryState
        this.otherState = otherState
    }

    override fun invoke(p1: g0.c_2, p2: g1.n_2, p3: Int) {
        when (kind) {
            0 -> {
                if ((p3 and 0x11) == 16 && (p2 as g1.s_2).skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The label is the query as typed, so "My Site" is shown as is, while the
                    // action receives text already normalized by the caller to "mysite".
                    val label = (queryState.value as y_2).text
                    val icon = R.drawable.ic_website_icon
                    val composer = p2 as g1.s_2
                    composer.startReplaceGroup(1685155607)
                    // Both changed checks always run (or, not ||) so the remembered slots keep
                    // their positions. The kind 1 branch checks the same two keys in the opposite
                    // order.
                    val changed = composer.changed(text) or composer.changedInstance(scope)
                    var onAdd = composer.rememberedValue()
                    if (changed || onAdd === g1.m_2.a) {
                        val action = WebsiteUrlAction(text, scope, items, otherState, queryState, 2)
                        composer.updateRememberedValue(action)
                        onAdd = action
                    }
                    val onClick = onAdd as Function0<*>
                    composer.endReplaceGroup()
                    BlocklistComponents.EntryRow(label, icon, items, isSelected, onClick, composer, 384, 0)
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && (p2 as g1.s_2).skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val icon = R.drawable.ic_keywords_icon
                    val composer = p2 as g1.s_2
                    composer.startReplaceGroup(1685240272)
                    val changed = composer.changedInstance(scope) or composer.changed(text)
                    var onAdd = composer.rememberedValue()
                    if (changed || onAdd === g1.m_2.a) {
                        val action = WebsiteUrlAction(scope, text, items, queryState, otherState, 3)
                        composer.updateRememberedValue(action)
                        onAdd = action
                    }
                    val onClick = onAdd as Function0<*>
                    composer.endReplaceGroup()
                    BlocklistComponents.EntryRow(text, icon, items, isSelected, onClick, composer, 384, 0)
                }
            }
        }
    }
}

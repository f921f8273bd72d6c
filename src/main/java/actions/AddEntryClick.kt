package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selection page's suggestion row click: adds the typed (normalised) [text] to the chosen
 * [items] and empties the inputs. Kind 2 is the website row, kind 3 the keyword row (their
 * constructors take the same values in another order).
 */
class AddEntryClick : Function0<Unit> {
    @JvmField val kind: Int
    @JvmField val text: String
    @JvmField val scope: CoroutineScope
    @JvmField val items: SnapshotStateList<String>
    @JvmField val queryState: MutableState<Any?>
    @JvmField val otherState: MutableState<Any?>

    constructor(
        text: String, scope: CoroutineScope, items: SnapshotStateList<String>, otherState: MutableState<Any?>,
        queryState: MutableState<Any?>, kind: Int,
    ) {
        this.kind = kind
        this.text = text
        this.scope = scope
        this.items = items
        this.otherState = otherState
        this.queryState = queryState
    }

    constructor(
        scope: CoroutineScope, text: String, items: SnapshotStateList<String>, queryState: MutableState<Any?>,
        otherState: MutableState<Any?>, kind: Int,
    ) : this(text, scope, items, otherState, queryState, kind)

    override fun invoke() {
        scope.launch {
            if (!items.contains(text)) items.add(text)
            queryState.value = TextFieldValue("")
            otherState.value = TextFieldValue("")
        }
    }
}

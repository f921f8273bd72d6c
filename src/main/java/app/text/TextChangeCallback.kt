/*
 * Writes the argument into state: kind 0 casts it to a nullable Offset, and every other kind casts
 * it to a non-null DataStore.
 */
package app.text

import androidx.compose.runtime.MutableState
import app.compose.ui.Offset
import app.datastore.DataStore

class TextChangeCallback(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as Offset?
            else -> state.value = p1 as DataStore
        }
    }
}

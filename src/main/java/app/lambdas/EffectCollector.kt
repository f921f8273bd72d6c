package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData

/**
 * The contact search that app.friends.InviteLoadSuspend (kind 0) launches when the search text
 * changes, as the contact list (app.ui.InviteFriendScreen) runs it: an empty query shows every
 * contact of [contacts]; otherwise a name matches case-insensitively and a number as a plain
 * substring. The matches replace [shownContacts], and [searchingState] goes back to false.
 */
class EffectCollector(
    private val queryState: MutableState<*>,
    private val contacts: SnapshotStateList<*>,
    private val shownContacts: SnapshotStateList<Any?>,
    private val searchingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = (queryState.value as TextFieldValue).text
        val all = contacts.map { it as DisplayContactData }
        val matches = if (query.isEmpty()) {
            all
        } else {
            all.filter { it.name.contains(query, ignoreCase = true) || it.number.contains(query) }
        }
        shownContacts.clear()
        shownContacts.addAll(matches)
        searchingState.value = false
    }
}

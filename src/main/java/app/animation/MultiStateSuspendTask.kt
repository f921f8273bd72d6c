package app.animation

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel

/**
 * The invite page's contact load (app.ui3.launchInviteFriendLoad launches it): the phone's contacts
 * (InviteFriendViewModel.loadContacts) become both the full list [contacts] and the shown
 * [filteredContacts], and [isLoading] goes back to false.
 */
class MultiStateSuspendTask(
    private val context: Context,
    private val contacts: SnapshotStateList<*>,
    private val filteredContacts: SnapshotStateList<*>,
    private val isLoading: a1_2,
    private val viewModel: InviteFriendViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.loadContacts(context)
        (contacts as SnapshotStateList<Any?>).apply { clear(); addAll(loaded) }
        (filteredContacts as SnapshotStateList<Any?>).apply { clear(); addAll(loaded) }
        isLoading.value = false
    }
}

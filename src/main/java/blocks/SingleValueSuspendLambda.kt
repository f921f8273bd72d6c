package blocks

import app.focus.coroutines.ApiHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import logging.LoggerHolder
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.inviteFriend.data.ContactListItemParams
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import org.syretec.galvebex.features.inviteFriend.data.StoreUserContactsParams

/**
 * A coroutine body over one captured [value], picked by [kind]: 8 stores the user's contacts
 * (the contact list the invite page holds) on the server; 11 waits for the deferred [value].
 */
class SingleValueSuspendLambda<T>(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        8 -> {
            val contacts = (value as List<*>).map {
                when (it) {
                    is DisplayContactData -> ContactListItemParams(name = it.name, phone = it.number)
                    is Pair<*, *> -> ContactListItemParams(name = it.second?.toString() ?: "", phone = it.first?.toString() ?: "")
                    else -> ContactListItemParams(phone = it.toString())
                }
            }
            // A failed call is logged; the contacts are sent again the next time the list shows.
            try {
                ApiHolder.api.storeContacts(GalvebexSharedPrefs.AUTH_TOKEN, StoreUserContactsParams(contactList = contacts))
            } catch (e: Exception) {
                LoggerHolder.log(e.message)
            }
            Unit as T
        }
        else -> (value as Deferred<*>).await() as T
    }
}

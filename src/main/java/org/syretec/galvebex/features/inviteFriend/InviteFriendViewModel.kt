/*
 * Supplies the invite-friend state: the user's invite link, taken from a cached shared-preferences
 * value or requested from the API, plus the phone's contacts. Construction runs fetchInviteLink at
 * once, while loadContacts must be called separately with a Context and returns a list instead of
 * updating state.
 */
package org.syretec.galvebex.features.inviteFriend

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.ui.components2.getCurrentUser
import app.invite.state.InviteFriendState
import kotlinx.coroutines.Dispatchers
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import t8.f0_2
import t8.t_2
import t8.u_2
import com.airbnb.mvrx.Success

class InviteFriendViewModel(
  initialState: InviteFriendState,
  public val apiParams: ApiService
) : t_2<InviteFriendState>(initialState) {

  fun fetchInviteLink() {
    // fetch users invite link
    if (GalvebexSharedPrefs.USER_INVITE_LINK.isEmpty()) {
      val currentUser = getCurrentUser()

      // Without a non-empty email the request is skipped and the cached value, even when empty, is
      // published.
      if (currentUser?.email != null && currentUser.email.toString().isNotEmpty()) {
        // Call here api to fetch the user invite link.
        suspend {
          ApiHolder.api.getUserInviteLink()
        }.a(Dispatchers.IO) { copy(userInviteLink = it) }
        // Returning here keeps the cached-value update below from replacing the request's result.
        return
      }
    }
    c { copy(userInviteLink = Success(GalvebexSharedPrefs.USER_INVITE_LINK)) }
  }

  companion object : u_2<InviteFriendViewModel, InviteFriendState> {
    override fun create(viewModelContext: f0_2, state: InviteFriendState): InviteFriendViewModel =
      InviteFriendViewModel(
        state,
        apiParams = ApiHolder.api
      )
  }

  init {
    fetchInviteLink()
  }

  /** The phone's contacts with a number (name and number), for the invite list. */
  suspend fun loadContacts(context: android.content.Context): List<org.syretec.galvebex.features.inviteFriend.data.DisplayContactData> =
    kotlinx.coroutines.withContext(Dispatchers.IO) {
      val phone = android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI
      val contacts = ArrayList<org.syretec.galvebex.features.inviteFriend.data.DisplayContactData>()
      // A failing query is swallowed, so the result holds whatever rows were read before it
      // failed, possibly none.
      runCatching {
        context.contentResolver.query(
          phone,
          arrayOf(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER),
          null, null, android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
          while (cursor.moveToNext()) {
            // Column indexes follow the projection order, null columns become empty strings, and a
            // contact with several numbers gives one entry per number.
            contacts.add(org.syretec.galvebex.features.inviteFriend.data.DisplayContactData(cursor.getString(0) ?: "", cursor.getString(1) ?: ""))
          }
        }
      }
      contacts
    }
}

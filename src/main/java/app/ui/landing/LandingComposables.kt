package app.ui.landing

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.ContactItem
import app.ui.LandingPageContent
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.inviteFriend.data.DisplayContactData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing composables in the compiled (args..., composer, changed) form that the first commit's
 * app.ui.composables.ScreenActionFunction variants 1 and 6 call (r33-c): each runs the app's own
 * composable of the same parameters.
 */
object LandingComposables {
    /** The focus session section: app.ui.LandingPageContent (landing, session, snackbar, scope). */
    @JvmStatic
    fun FocusSessionSection(
        landingPageViewModel: LandingPageViewModel, sessionViewModel: FocusSessionViewModel,
        snackbarHostState: SnackbarHostState, coroutineScope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        LandingPageContent(landingPageViewModel, sessionViewModel, snackbarHostState, coroutineScope)
    }

    /** One contact of the invite list: app.ui.ContactItem. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContactItemRow(
        contact: DisplayContactData, pendingNumbers: SnapshotStateList<*>, model: InviteFriendViewModel,
        context: Context, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        ContactItem(contact, pendingNumbers as SnapshotStateList<String>, model, context)
    }
}

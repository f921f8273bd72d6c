package invites

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ScaffoldState
import app.ui.InviteFriendScreen
import app.ui.permissionContent
import app.ui.screens.runContent
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel

/**
 * The invite page's two bodies in the compiled form that app.lambdas.ScreenContentLambdaInviteKinds
 * (kind 3) calls, composer and changed mask passed in, each handing on to the page of app.ui that
 * stands under another name: the contact list (InviteFriendScreen) and the contact permission page
 * (permissionContent).
 */
object InviteScreens {
    /**
     * The contact list with an invite button per contact: it loads the contacts again whenever
     * [reloadKey] changes and sets [loaded] once they are in.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InviteContent(
        context: Context,
        reloadKey: MutableState<*>,
        scope: CoroutineScope,
        loaded: MutableState<*>,
        viewModel: InviteFriendViewModel,
        composer: Composer,
        changed: Int,
    ) = composer.runContent {
        InviteFriendScreen(context, reloadKey as MutableState<String>, scope, loaded as MutableState<Boolean>, viewModel)
    }

    /**
     * The contact permission page: its button asks for access through [permissionState] again, or
     * opens the app's settings through [launcher].
     */
    fun InviteStatusContent(permissionState: PermissionState, launcher: ScaffoldState, context: Context, composer: Composer, changed: Int) =
        permissionContent(permissionState, launcher, context, composer, changed)
}

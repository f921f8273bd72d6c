package app.lambdas

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope
import invites.InviteScreens
import app.compose.ScaffoldState as ResultLauncher
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel

/**
 * Kind 3 of [ScreenContentLambda], the invite page by the contacts permission (app.ui's
 * InviteFriendContent runs it), split off (lines intact) from ScreenContentLambdaWaitingKinds: the
 * contact list once contact access is granted, else the contact permission page. Its invite
 * details are the page's coroutine scope and its launcher the page's settings launcher.
 */
class ScreenContentLambdaInviteKinds private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?
) : ScreenContentLambdaAppKinds(kind, first, second, third, fourth, fifth, sixth, seventh) {

    /**
     * Kind 3 slot layout: first and second = mutable states, third = permission, fourth = context,
     * fifth = invite details, sixth = view model, seventh = launcher. This differs from the
     * parameter order, so both must change together.
     */
    constructor(
        permissionState: PermissionState,
        context: Context,
        firstState: MutableState<*>,
        inviteDetails: CoroutineScope,
        secondState: MutableState<*>,
        inviteFriendViewModel: InviteFriendViewModel,
        launcher: ResultLauncher
    ) : this(3, firstState, secondState, permissionState, context, inviteDetails, inviteFriendViewModel, launcher)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The permission state is read before the skip check. Which branch renders depends
                // on its status at the time of this call.
                val permissionState = third as PermissionState
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Granted permission shows the invite content. Otherwise the status screen
                    // receives the launcher so it can request access.
                    if (permissionState.status.isGranted) {
                        composer.startReplaceGroup(-2063761909)
                        InviteScreens.InviteContent(
                            fourth as Context,
                            first as MutableState<*>,
                            fifth as CoroutineScope,
                            second as MutableState<*>,
                            sixth as InviteFriendViewModel,
                            composer,
                            3120
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2063631895)
                        InviteScreens.InviteStatusContent(permissionState, seventh as ResultLauncher, fourth as Context, composer, 64)
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> return super.invoke(receiver, composerArg, changedArg)
        }
        // Always Unit. Callers use this only for its composition side effects.
        return Unit
    }
}

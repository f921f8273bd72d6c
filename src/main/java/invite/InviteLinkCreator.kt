/*
 * Builds a Branch link that carries the caller's uid and email as control parameters. It then
 * suspends in a cancellable coroutine whose continuation is handed to the callback of Branch's
 * short-URL request.
 */
package invite

import app.context.AppContextHolder as AppContextProvider
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun createInviteLink(uid: String, email: String) = suspendCancellableCoroutine<String?> {
    val buo = BranchUniversalObject()
        .setCanonicalIdentifier("content/friendzone")
        .setTitle("Galvebex")
        .setContentDescription("Galvebex")

    val lp = LinkProperties()
        .setChannel("android")
        .setFeature("invitefriend")
        .addControlParameter("uid", uid)
        .addControlParameter("email", email)

    val callback = InviteLinkCallback(it)
    // Short-URL generation is asynchronous, so the result arrives through the callback rather than
    // from this call.
    buo.generateShortUrl(AppContextProvider.getAppContext(), lp, callback)
    it.invokeOnCancellation { }
}

package invite

import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Hands the link Branch made (null when it failed) to the suspended createInviteLink. */
class InviteLinkCallback(private val continuation: CancellableContinuation<String?>) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (continuation.isActive) continuation.resume(if (error == null) url else null)
    }
}

package branchlink

import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * Receives the group focus room's share link: keeps it as GROUP_LINK_TO_SHARE (what the room's
 * share sends) and resumes the room creation with it, or with null when no link was made.
 */
class ShortLinkListener(private val continuation: CancellableContinuation<String?>) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (error == null && url != null) {
            GalvebexSharedPrefs.GROUP_LINK_TO_SHARE = url
        }
        if (continuation.isActive) continuation.resume(if (error == null) url else null)
    }
}

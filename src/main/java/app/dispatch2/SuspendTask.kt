/*
 * Runs one of several suspend actions, chosen by the int given at construction. It can fetch
 * RevenueCat offerings under a key, or create an invite link for the current user and store it. It
 * can also delete the current user through the API and sign out, leave a focus room, or throw. The
 * offerings variants turn the callback API into a suspend call by handing the coroutine's
 * continuation to the purchase callback objects.
 */
package app.dispatch2

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.UserSyncRepository
import app.purchases.CancelHandler
import app.purchases.ErrorCallbackAdapter
import app.purchases.OfferingsListener
import app.ui.components2.getCurrentUser
import app.ui.components2.signOutAll
import com.google.firebase.auth.internal.zzac
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import invite.createInviteLink
import kotlinx.coroutines.suspendCancellableCoroutine
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/**
 * One of several background tasks; [variant] selects which one runs.
 */
class SuspendTask(
    private val variant: Int
) : suspend () -> Any? {

    /** The compiled suspend-lambda form (first value, continuation, variant): only the variant is kept. */
    constructor(unused: Any?, continuation: Any?, variant: Int) : this(variant)

    /**
     * The result type depends on variant. Variants 1 and 5 give a package list or null, 2 and 4
     * give a String, 3 gives a Boolean, and every other value, negatives included, gives Unit.
     */
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                // This task has no body left and always fails.
                throw NullPointerException()
            }
            1 -> {
                // Suspends until cont is resumed; cont is only passed to ErrorCallbackAdapter and
                // OfferingsListener, with "coins" as the listener's key.
                return suspendCancellableCoroutine<List<Package>?> { cont ->
                    val purchases: Purchases = Purchases.sharedInstance
                    val onError = ErrorCallbackAdapter(cont)
                    val listener = OfferingsListener(cont, "coins")
                    purchases.getOfferingsWith(onError, listener)
                    // Cancelling the calling coroutine runs CancelHandler.INSTANCE.
                    cont.invokeOnCancellation(CancelHandler.INSTANCE)
                }
            }
            2 -> {
                // A missing user, uid or email becomes "", and createInviteLink is still called.
                val userId: String = getCurrentUser()?.uid ?: ""
                val role: String = getCurrentUser()?.email ?: ""
                val res: String = createInviteLink(userId, role) ?: ""
                // Stored before returning, so a null link overwrites any earlier saved link with
                // "".
                GalvebexSharedPrefs.USER_INVITE_LINK = res
                return res
            }
            3 -> {
                // With no signed-in user, deleteUser receives an empty id.
                val res = ApiHolder.api.deleteUser(
                    getCurrentUser()?.uid ?: ""
                )
                // A null body gives false; only a body status of 200 gives true. The deleted account
                // is then signed out, as the settings page's Sign out does.
                return (res.body()?.status == 200).also { if (it) signOutAll() }
            }
            // Same steps and result as variant 2.
            4 -> {
                val userId: String = getCurrentUser()?.uid ?: ""
                val role: String = getCurrentUser()?.email ?: ""
                val res: String = createInviteLink(userId, role) ?: ""
                GalvebexSharedPrefs.USER_INVITE_LINK = res
                return res
            }
            5 -> {
                return suspendCancellableCoroutine<List<Package>?> { cont ->
                    val purchases: Purchases = Purchases.sharedInstance
                    val onError = ErrorCallbackAdapter(cont)
                    // Same as variant 1, but with the key "donate".
                    val listener = OfferingsListener(cont, "donate")
                    purchases.getOfferingsWith(onError, listener)
                    cont.invokeOnCancellation(CancelHandler.INSTANCE)
                }
            }
            else -> {
                // Reached for any variant outside 0 to 5.
                UserSyncRepository.leaveFocusRoom()
                return Unit
            }
        }
    }
}

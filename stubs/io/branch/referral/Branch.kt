// Stand-in for the Branch SDK (io.branch.referral): there is no Branch server here and the app
// never starts a Branch session. Links are made locally (see BranchUniversalObject), and purchase
// tracking records nothing.
package io.branch.referral

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class Branch private constructor() {
    fun interface BranchLinkCreateListener {
        fun onLinkCreate(url: String?, error: BranchError?)
    }

    companion object {
        /** Logs a Play purchase as a Branch event: nothing is tracked here. */
        @JvmStatic
        fun a(context: Context?, purchase: Purchase?, isSubscription: Boolean?) {}
    }
}

/** A failed link; the stand-in makes every link, so none is handed out. */
class BranchError

object BillingGooglePlay {
    /** Branch's listener for Play purchase updates: nothing is tracked here. */
    @JvmStatic
    fun a(billingResult: BillingResult, purchases: List<Purchase>?) {}
}

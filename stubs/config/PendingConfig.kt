package config

import com.android.billingclient.api.PendingPurchasesParams

/**
 * Forwards to Play Billing's PendingPurchasesParams: pending one-time purchases are always on;
 * [prepaidPlans] also allows pending prepaid plans.
 */
class PendingConfig(val prepaidPlans: Boolean) {
    fun toParams(): PendingPurchasesParams =
        PendingPurchasesParams.newBuilder().enableOneTimeProducts()
            .apply { if (prepaidPlans) enablePrepaidPlans() }
            .build()
}

package queries

import com.android.billingclient.api.QueryPurchasesParams

/** Forwards to Play Billing's QueryPurchasesParams.Builder (productType is "inapp" or "subs"). */
class QueryPurchasesParamsBuilder {
    var productType: String? = null

    fun build(): QueryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType!!).build()
}

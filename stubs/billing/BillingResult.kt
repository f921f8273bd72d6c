package billing

/** Forwards to Play Billing's BillingResult (the purchase listeners' result). */
typealias BillingResult = com.android.billingclient.api.BillingResult

package unnamed

/**
 * Play Billing's client that launches the purchase flow in PurchaseListener (MultiModeLambda
 * passes the client).
 */
typealias BillingFlowLauncher = com.android.billingclient.api.BillingClient

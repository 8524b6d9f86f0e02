package unnamed

/**
 * Play Billing's pending-purchases parameters, under the name GmsBillingEngine uses.
 */
typealias PendingPurchasesConfig = com.android.billingclient.api.PendingPurchasesParams

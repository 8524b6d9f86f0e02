package unnamed

/**
 * Play Billing's purchases-updated callback, which GmsBillingEngine implements
 * (onPurchasesUpdated).
 */
typealias PurchaseUpdateListener = com.android.billingclient.api.PurchasesUpdatedListener

package unnamed

/**
 * The function GmsBillingEngine builds with (engine, activity, subscription id, offer token, 1):
 * it queries the product and starts the purchase flow.
 */
typealias PurchaseFlowLauncher = MultiModeLambda

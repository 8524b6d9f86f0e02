package unnamed

/**
 * The store billing interface GmsBillingEngine implements, under the name the engine imports
 * (MonetizationFactory returns the engine or FakeMonetizationStore as one SubscriptionBillingApi).
 */
typealias BillingEngine = SubscriptionBillingApi

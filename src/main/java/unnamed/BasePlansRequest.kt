package unnamed

/**
 * The package metadata GmsBillingEngine.loadBasePlans takes, under the name the engine imports
 * (SubscriptionBillingApi.loadBasePlans declares MonetizationPackageMetadata).
 */
typealias BasePlansRequest = MonetizationPackageMetadata

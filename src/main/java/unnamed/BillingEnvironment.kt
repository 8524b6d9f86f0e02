package unnamed

/**
 * The context holder MonetizationFactory passes to GmsBillingEngine; the engine builds its billing
 * client from its context.
 */
typealias BillingEnvironment = ContextHolder11

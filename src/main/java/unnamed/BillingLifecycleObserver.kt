package unnamed

/**
 * The process lifecycle listener GmsBillingEngine registers: connects when started, ends the
 * client otherwise.
 */
typealias BillingLifecycleObserver = LifecycleListener

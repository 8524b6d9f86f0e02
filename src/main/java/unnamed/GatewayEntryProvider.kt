package unnamed

/**
 * The installation-gateway binding SavingsOverviewRedesignedDetailsFragment reads with
 * (gateway, 4) and hands to SwitchingProvider6, whose case 9 casts it to ServiceProvider23: the same
 * class, whose id 4 returns the gateway's InstallationModelManager.
 */
typealias GatewayEntryProvider = ServiceProvider23

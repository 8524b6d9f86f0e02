package unnamed

/**
 * ViCareThermostatFragment builds it with (screen component, 20) and hands it as the first provider
 * of ProviderFactory15 kind 13 (its default case: PendingDeviceChecker(ItemFlagSource, ListenerStore)):
 * ServiceProvider17 is the one (LegacyScreenContract, int) provider whose kind 20 returns the
 * component's ItemFlagSource.
 */
typealias DataStoreDependencyProvider = ServiceProvider17

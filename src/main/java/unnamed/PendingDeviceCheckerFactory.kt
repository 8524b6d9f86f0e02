package unnamed

/**
 * ViCareThermostatFragment builds it with (ItemFlagSource provider, ListenerStore provider, 13) and
 * hands it to the presenter as its PendingDeviceChecker: ProviderFactory15 is the one (provider,
 * provider, int) class that builds a PendingDeviceChecker (its default case, which kind 13 reaches),
 * and ThermostatPresenterFactory casts that provider to ProviderFactory15.
 */
typealias PendingDeviceCheckerFactory = ProviderFactory15

package unnamed

/**
 * The provider OperatingModeChangeFragment builds as ServiceAdapterProvider(appServiceProvider, 3), the
 * second provider of ScreenProvider3 kind 0, which casts it to ProviderFactory44 for a
 * HeatingZoneTitleProvider: index 3 of ProviderFactory44 builds one from the Context its provider
 * gives (AppServiceProvider index 12 gives the Context), so it is that class.
 */
typealias ServiceAdapterProvider = ProviderFactory44

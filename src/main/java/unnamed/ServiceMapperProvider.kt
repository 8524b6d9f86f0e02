package unnamed

/**
 * The provider OperatingModeChangeFragment builds as ServiceMapperProvider(appServiceProvider, 5), the
 * first provider of ScreenProvider3 kind 0, read there as a CircuitNameSource: index 5 of
 * MappedProvider is the only declared provider that builds a CircuitNameSource from the Context its
 * source gives (AppServiceProvider index 12 gives the Context), so it is that class.
 */
typealias ServiceMapperProvider = MappedProvider

package unnamed

/**
 * The provider OperatingModeChangeFragment builds as RepositoryWrapperProvider(repositoryProvider, 1),
 * the third provider of ScreenProvider3 kind 0, read there as a GatewayDeviceQuery: index 1 of
 * MappedProvider is the only declared provider that builds a GatewayDeviceQuery (from the
 * InstallationRepository its source gives, AppRepositoryProvider index 10), so it is that class.
 */
typealias RepositoryWrapperProvider = MappedProvider

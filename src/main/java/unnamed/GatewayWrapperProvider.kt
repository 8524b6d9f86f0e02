package unnamed

/**
 * The provider OperatingModeChangeFragment builds as GatewayWrapperProvider(gatewayProvider, 7) for
 * argument 7 of OperatingModeChangePresenterFactory, the presenter's VolumeFormatter: index 7 of
 * ServiceDependencyProvider is the only declared provider that builds a VolumeFormatter (from the
 * Resources of a DependencyProvider8 source), and PresenterFactory13 casts the same presenter argument
 * to ServiceDependencyProvider, so it is that class.
 */
typealias GatewayWrapperProvider = ServiceDependencyProvider

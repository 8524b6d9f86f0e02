package unnamed

/**
 * The component provider OperatingModeChangeFragment builds as AppGatewayProvider(component, 9) and
 * hands to ServiceDependencyProvider (index 7) and ScreenProvider3 (kind 0, fourth provider): both cast
 * it to DependencyProvider8 and read Resources from it, which is its index 9 (component.getResources),
 * so it is that class.
 */
typealias AppGatewayProvider = DependencyProvider8

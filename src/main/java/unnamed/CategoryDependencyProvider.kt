package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinFragment reads with (component, 4) and hands to
 * ScreenProviderFactory as its third provider, cast there to TimeZoneProvider2: the component's
 * getFeatureGateway, which every declared (ServiceLocator3, int) class returning a TimeZoneProvider2
 * at index 4 gives (SupplierAdapter kind 4, ServiceValueSupplier index 4).
 */
typealias CategoryDependencyProvider = SupplierAdapter

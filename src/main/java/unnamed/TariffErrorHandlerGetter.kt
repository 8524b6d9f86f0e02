package unnamed

/**
 * Kind 1 gives the locator's connection manager, the ConnectionManager that ViewModelFactory2 case
 * 2 reads from this slot (ProviderGetter2 and ServiceLocator3Supplier give the same getter at 1).
 */
typealias TariffErrorHandlerGetter = SwitchSupplier

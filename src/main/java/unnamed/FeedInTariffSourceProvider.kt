package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinFragment reads with (component, 5) and hands to
 * FeedInTariffProvider at the parameter typed SettingsProviderSupplier, which returns the user role
 * provider at index 5.
 */
typealias FeedInTariffSourceProvider = SettingsProviderSupplier

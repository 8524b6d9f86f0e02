package unnamed

/*
 * The locator providers TariffsContractDataFragment builds as TariffsXxxProvider(locator, index), under
 * the ServiceLocator3 switching providers that give at that index the type the presenter factory
 * (TariffsContractDataViewModelFactory) casts the value to.
 */

/** Index 3: the session store (ServiceLocator3.getSessionStore), the TariffRepository. Every
 * declared provider giving a TariffRepository at 3 (ProviderGetter3, ServiceValueSupplier) reads it. */
typealias TariffsApiProvider = ProviderGetter3

/** Index 3: the storage (ServiceLocator3.getStorage), the OfferFetcher. Every declared provider giving
 * an OfferFetcher at 3 (ProviderGetter2, SupplierAdapter, ValueSupplier4) reads it. */
typealias TariffsSessionProvider = ProviderGetter2

/** Index 3: the notifier (ServiceLocator3.getNotifier), the ConnectionStatus. */
typealias TariffsSettingsProvider = IndexedValueSupplier

/** Index 2: the clock (ServiceLocator3.getClock), the FeatureFlagManager. */
typealias TariffsDeviceProvider = SwitchSupplier

/** Index 3: the feature gateway (ServiceLocator3.getFeatureGateway), the TimeZoneProvider2. */
typealias TariffsClockProvider = ValueProvider6

/** Index 3: the preferences (ServiceLocator3.getPreferences), the ItemListSource. */
typealias TariffsAnalyticsProvider = MultiSourceProvider

/** Index 2: the connection manager (ServiceLocator3.getConnectionManager). */
typealias TariffsNavigationProvider = ServiceValueSupplier

/** Index 3: the time source (ServiceLocator3.getTimeSource), the TariffsLocator ForwardingProvider's
 * case 0 builds the TariffAlertDialogFactory from. Every declared provider giving a TariffsLocator at 3
 * (SwitchSupplier, ServiceSupplier3) reads it. */
typealias TariffsErrorProvider = SwitchSupplier

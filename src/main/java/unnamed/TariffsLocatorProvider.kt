package unnamed

/**
 * TariffsLocatorProvider(locator, 0) of TariffDynamicPriceIntervalFragment: the TariffsLocator slot
 * of TariffDynamicPriceIntervalPresenterFactory. The declared (ServiceLocator3, int) providers that
 * give a TariffsLocator at index 0 (MultiSourceProvider, ValueProvider6) both return the locator's
 * getTimeSource() checked for null, so the choice of MultiSourceProvider does not change behaviour.
 */
typealias TariffsLocatorProvider = MultiSourceProvider

package unnamed

/**
 * OfferFetcherProvider(locator, 0) of TariffDynamicPriceIntervalFragment: the OfferFetcher slot of
 * TariffDynamicPriceIntervalPresenterFactory. The declared (ServiceLocator3, int) providers that
 * give an OfferFetcher at index 0 (ServiceSupplier4, ValueSupplier4) both return the locator's
 * getStorage(), so the choice of ServiceSupplier4 does not change behaviour.
 */
typealias OfferFetcherProvider = ServiceSupplier4

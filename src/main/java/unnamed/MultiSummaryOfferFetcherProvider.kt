package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinSummaryMultiFragment reads with (component, 5) and hands
 * to TariffsFeedinSummaryMultiPresenterFactory as its OfferFetcher: the component's getStorage (its
 * one getter of that type), which every declared (ServiceLocator3, int) class returning an
 * OfferFetcher at index 5 gives (ProviderSupplier6, ValueProvider6, ValueGetter, IndexedValueSupplier).
 */
typealias MultiSummaryOfferFetcherProvider = ProviderSupplier6

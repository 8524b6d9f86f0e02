package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinSummaryMultiFragment reads with (component, 5) and hands
 * to TariffsFeedinSummaryMultiPresenterFactory as its ConnectionManager: the component's
 * getConnectionManager, which every declared (ServiceLocator3, int) class returning a
 * ConnectionManager at index 5 gives (ProviderGetter3, ServiceSupplier4, ProviderGetter2).
 */
typealias MultiSummaryConnectionManagerProvider = ProviderGetter3

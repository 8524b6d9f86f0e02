package unnamed

/**
 * The ServiceLocator3 binding TariffsFeedinSummaryMultiFragment reads with (component, 6) and hands
 * to TariffsFeedinSummaryMultiPresenterFactory as its TariffRepository: the component's session store
 * (getSessionStore), which every declared (ServiceLocator3, int) class returning a TariffRepository
 * at index 6 gives (TariffRepositoryProvider, SwitchSupplier and ServiceLocator3Supplier by default).
 */
typealias MultiSummaryTariffRepositoryProvider = TariffRepositoryProvider

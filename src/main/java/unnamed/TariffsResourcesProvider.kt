package unnamed

/**
 * TariffsResourcesProvider(locator, 2) of TariffsCardListingFragment: the TariffRepository slot (fourth
 * argument) of TariffsCardListingPresenterFactory, i.e. TariffListingPresenter's TariffRepository. The
 * declared (ServiceLocator3, int) providers that give a TariffRepository at index 2 (ServiceSupplier3,
 * ProviderSupplier6, ServiceProvider8, TariffRepositoryProvider) all return the locator's
 * getSessionStore(), so the choice of TariffRepositoryProvider does not change behaviour.
 */
typealias TariffsResourcesProvider = TariffRepositoryProvider

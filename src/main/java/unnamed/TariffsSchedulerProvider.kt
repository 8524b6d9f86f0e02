package unnamed

/**
 * TariffsSchedulerProvider(locator, 3) of TariffsCardListingFragment: the TariffsLocator slot (eighth
 * argument) of TariffsCardListingPresenterFactory, i.e. TariffListingPresenter's TariffsLocator. The
 * declared (ServiceLocator3, int) providers that give a TariffsLocator at index 3 (ServiceSupplier3,
 * SwitchSupplier) both return the locator's getTimeSource() checked for null, so the choice of
 * ServiceSupplier3 does not change behaviour.
 */
typealias TariffsSchedulerProvider = ServiceSupplier3

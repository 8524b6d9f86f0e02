package unnamed

/**
 * TariffsTrackingProvider(locator, 3) of TariffsCardListingFragment: the ConnectionManager slot (third
 * argument) of TariffsCardListingPresenterFactory, i.e. TariffListingPresenter's ConnectionManager. The
 * declared providers that give a ConnectionManager from a ServiceLocator3 at index 3
 * (ServiceLocator3Supplier case 3, ConnectionManagerProvider) both return the locator's
 * getConnectionManager(), so the choice of ServiceLocator3Supplier does not change behaviour.
 */
typealias TariffsTrackingProvider = ServiceLocator3Supplier

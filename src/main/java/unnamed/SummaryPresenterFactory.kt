package unnamed

/**
 * The time-based tariff information screen's presenter factory: case 2 of ViewModelFactory2 builds
 * the TariffTimeBasedPricePresenter from the same eight arguments.
 */
typealias SummaryPresenterFactory = ViewModelFactory2

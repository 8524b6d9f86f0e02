package unnamed

/**
 * The presenter that ViewModelFactory2 case 2 returns for the time-based tariff information
 * screen.
 */
typealias TimeBasedSummaryPresenter = TariffTimeBasedPricePresenter

package unnamed

/**
 * The provider TariffsFeedinListingFragment and TariffsFeedinRemunerationFragment build with
 * (provider, 12) and hand on as the second value of FeedInTariffDetailsFactory, a
 * ConnectionLabelFormatter: Settings2, whose case 12 builds the ConnectionLabelFormatter from the
 * provider's Context (the one declared (provider, int) class that builds it).
 */
typealias ValueFormatterFactory = Settings2

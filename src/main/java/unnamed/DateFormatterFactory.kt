package unnamed

/**
 * The provider TariffsFeedinListingFragment builds with (provider, 10) and hands on as the first value
 * of FeedInTariffDetailsFactory, a TariffSummaryFormatter: ProviderFactory46, whose case 10 builds the
 * TariffSummaryFormatter from the provider's Context (the one declared (provider, int) class that
 * builds it).
 */
typealias DateFormatterFactory = ProviderFactory46

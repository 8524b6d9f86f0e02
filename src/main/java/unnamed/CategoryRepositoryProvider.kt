package unnamed

/**
 * The provider TariffsFeedinFragment builds with (provider, provider, provider, 1) and hands to
 * TariffsFeedinPresenterFactory at the parameter typed ScreenProviderFactory, whose variant 1 builds
 * the FeedInTariffDetailsFactory.
 */
typealias CategoryRepositoryProvider = ScreenProviderFactory

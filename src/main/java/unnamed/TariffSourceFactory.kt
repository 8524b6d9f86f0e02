package unnamed

/**
 * The tariff editor for the screen's tariff id, looked up in the tariff repository.
 */
typealias TariffSourceFactory = TariffProviderFactory

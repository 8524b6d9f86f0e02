package unnamed

/**
 * The provider TariffsFeedinListingFragment builds with (PvInverterStrings provider, 2) and hands to
 * its presenter, whose parameter at that position is a TariffCardMapper: DispatcherProvider, whose
 * case 2 builds the TariffCardMapper from the PvInverterStrings (ServiceFactory's case 2 builds the
 * same, but takes only a Factory, not the DoubleCheck provider the caller passes).
 */
typealias InverterCardsMapperFactory = DispatcherProvider

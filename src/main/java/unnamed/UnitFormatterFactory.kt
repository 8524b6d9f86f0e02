package unnamed

/**
 * The provider TariffsFeedinListingFragment and TariffsFeedinRemunerationFragment build with
 * (provider, 7) and hand on to the tariff card mapper, which takes a PvInverterStrings:
 * ProviderFactory26, whose case 7 builds the PvInverterStrings from the provider's Context (the one
 * declared (provider, int) class that builds it).
 */
typealias UnitFormatterFactory = ProviderFactory26

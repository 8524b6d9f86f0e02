package unnamed

/**
 * The dynamic price interval screen's module. It carries no bindings: the tariff source built with
 * it (TariffProviderFactory) does not use it.
 */
class TariffDynamicPriceIntervalModule

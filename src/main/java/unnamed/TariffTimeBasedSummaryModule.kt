package unnamed

/**
 * The time-based tariff summary screen's module. It carries no bindings: the tariff source built
 * with it (TariffProviderFactory) does not use it.
 */
class TariffTimeBasedSummaryModule

package unnamed

/**
 * The provider TariffsFeedinDetailsFragment builds with (context provider, 12) and hands to
 * TariffsFeedinDetailsPresenterFactory as its ConnectionLabelFormatter provider and to
 * ModeDependencyProvider: Settings2, whose case 12 builds the ConnectionLabelFormatter (the one
 * declared class that builds it).
 */
typealias ComponentDependencyFactory = Settings2

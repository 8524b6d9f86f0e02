package unnamed

/**
 * AppResourcesFactory(appComponent, 0) of AirQualitySensorStatisticsFragment: read as Resources by
 * the three providers built on it (the AirQualityResources and the ChartDateFormatter of
 * AirQualitySensorStatisticsPresenter take Resources first). The declared (AppComponent, int)
 * providers that give Resources at index 0 (AppServiceSupplier, ModuleProvider2) both return the
 * component's getResources(), the one Resources getter AppComponent has (ContextProvider3 and
 * DependencyProvider2 read it through other names of the same component), so the choice of
 * AppServiceSupplier does not change behaviour.
 */
typealias AppResourcesFactory = AppServiceSupplier

/*
 * Turns twelve injected providers into AirQualitySensorStatisticsPresenter instances. The
 * providers are stored untyped at construction and resolved only inside get. There each is asked
 * once, and its result is cast to the parameter type it fills. Nothing is cached between calls, so
 * any sharing of dependencies comes from how the providers themselves are scoped.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the AirQualitySensorStatisticsPresenter from the providers
 * AirQualitySensorStatisticsFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class AirQualitySensorStatisticsPresenterFactory implements Provider<AirQualitySensorStatisticsPresenter> {
    /**
     * The raw Provider fields carry no element type. A provider bound to the wrong type therefore
     * compiles and only fails with ClassCastException when get runs.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider airQualityDetailsViewProvider;
    public final Provider viewStateProvider;
    public final Provider presenterDependencyProvider;
    public final Provider airQualityLabelProviderProvider;
    public final Provider airQualityDataRepositoryProvider;
    public final Provider contextHolderProvider;
    public final Provider airQualityColors2Provider;
    public final Provider airQualityResourcesProvider;
    public final Provider stringResourcesProvider;
    public final Provider chartDateFormatterProvider;

    /**
     * The parameter order matches the presenter constructor's order; the fields are final and set
     * only here.
     */
    public AirQualitySensorStatisticsPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider airQualityDetailsViewProvider, Provider viewStateProvider, Provider presenterDependencyProvider, Provider airQualityLabelProviderProvider, Provider airQualityDataRepositoryProvider, Provider contextHolderProvider, Provider airQualityColors2Provider, Provider airQualityResourcesProvider, Provider stringResourcesProvider, Provider chartDateFormatterProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.airQualityDetailsViewProvider = airQualityDetailsViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.presenterDependencyProvider = presenterDependencyProvider;
        this.airQualityLabelProviderProvider = airQualityLabelProviderProvider;
        this.airQualityDataRepositoryProvider = airQualityDataRepositoryProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.airQualityColors2Provider = airQualityColors2Provider;
        this.airQualityResourcesProvider = airQualityResourcesProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.chartDateFormatterProvider = chartDateFormatterProvider;
    }

    @Override
    public AirQualitySensorStatisticsPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from installationModelManagerProvider to chartDateFormatterProvider. If one provider or
        // cast throws, the later providers are not asked and no presenter is built.
        return new AirQualitySensorStatisticsPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (AirQualityDetailsView) airQualityDetailsViewProvider.get(),
                (AirQualitySensorStatisticsScreen.ViewState) viewStateProvider.get(),
                (PresenterDependency) presenterDependencyProvider.get(),
                (AirQualityLabelProvider) airQualityLabelProviderProvider.get(),
                (AirQualityDataRepository) airQualityDataRepositoryProvider.get(),
                (ContextHolder) contextHolderProvider.get(),
                (AirQualityColors2) airQualityColors2Provider.get(),
                (AirQualityResources) airQualityResourcesProvider.get(),
                (StringResources) stringResourcesProvider.get(),
                (ChartDateFormatter) chartDateFormatterProvider.get());
    }
}

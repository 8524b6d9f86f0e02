/*
 * Dagger factory that builds a new AirQualitySensorStatisticsPresenter on every get() call. The
 * constructor only stores twelve sources. At get() time, ten of them are resolved through their
 * own get(), and two are read from the instance field of an InstanceFactory: the details view and
 * the sensor view state. Each value is cast to the type the presenter constructor expects and
 * passed in that constructor's parameter order.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class AirQualityScreenFactory implements Factory {
    public final ComponentProvider5 installationManager;
    public final ServiceSupplier connectionManager;
    /**
     * Despite its name, this holds the view that is handed to the presenter as
     * AirQualityDetailsView.
     */
    public final InstanceFactory screenConfig;
    /**
     * Holds the AirQualitySensorStatisticsScreen.ViewState that is given to the presenter
     * unchanged.
     */
    public final InstanceFactory sensorViewState;
    /**
     * Despite its name, this supplies the NavigationManager argument.
     */
    public final DependencyProvider2 settingsProvider;
    /**
     * The seven dataProvider fields A to G fill the presenter's last seven parameters in letter
     * order, from AirQualityLabelProvider to ChartDateFormatter.
     */
    public final ProviderFactory11 dataProviderA;
    public final DependencyProvider18 dataProviderB;
    public final ProviderFactory24 dataProviderC;
    public final Settings2 dataProviderD;
    public final ServiceProviderFactory2 dataProviderE;
    public final ProviderFactory19 dataProviderF;
    public final SwitchProvider dataProviderG;

    /**
     * Only stores references, so no dependency is resolved until get(); swapping two parameters of
     * the same type here would silently swap roles.
     */
    public AirQualityScreenFactory(ComponentProvider5 componentProvider5, ServiceSupplier serviceSupplier, InstanceFactory instanceFactory, InstanceFactory instanceFactory2,
            DependencyProvider2 dependencyProvider2, ProviderFactory11 providerFactory11, DependencyProvider18 dependencyProvider18, ProviderFactory24 providerFactory24,
            Settings2 settings2, ServiceProviderFactory2 serviceProviderFactory2, ProviderFactory19 providerFactory19, SwitchProvider switchProvider) {
        this.installationManager = componentProvider5;
        this.connectionManager = serviceSupplier;
        this.screenConfig = instanceFactory;
        this.sensorViewState = instanceFactory2;
        this.settingsProvider = dependencyProvider2;
        this.dataProviderA = providerFactory11;
        this.dataProviderB = dependencyProvider18;
        this.dataProviderC = providerFactory24;
        this.dataProviderD = settings2;
        this.dataProviderE = serviceProviderFactory2;
        this.dataProviderF = providerFactory19;
        this.dataProviderG = switchProvider;
    }

    @Override
    public final Object get() {
        // The casts are unchecked, so a provider wired to a different type fails here with
        // ClassCastException at the moment the presenter is built.
        return new AirQualitySensorStatisticsPresenter((InstallationModelManager) this.installationManager.get(), (ConnectionManager) this.connectionManager.get(), (AirQualityDetailsView) this.screenConfig.instance, (AirQualitySensorStatisticsScreen.ViewState) this.sensorViewState.instance, (NavigationManager) this.settingsProvider.get(), (AirQualityLabelProvider) this.dataProviderA.get(), (AirQualityDataRepository) this.dataProviderB.get(), (ContextHolder8) this.dataProviderC.get(), (AirQualityColors2) this.dataProviderD.get(), (AirQualityResources) this.dataProviderE.get(), (StringResources) this.dataProviderF.get(), (ChartDateFormatter) this.dataProviderG.get());
    }
}

/*
 * Dagger factory holding one of two presenter recipes, picked by which constructor was used: the
 * first builds a presenter for choosing a tariff discount option, the second a weather-history
 * presenter. Both constructors fill the same eight dependency fields, but with different provider
 * types and roles, and get() casts each field back according to type. Every get() call builds a
 * new presenter; InstanceFactory fields hand over the same fixed instances each time, while the
 * other providers are asked again.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option.TariffsDiscountOptionSelectionScreen;
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryLocator;
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryPresenter;
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import dagger.internal.Factory;

public final class ScreenModelFactory2 implements Factory {
    /**
     * 0 from the discount-option constructor, 1 from the weather-history one; get() treats any
     * non-zero value like 1.
     */
    public final int type;
    public final Factory modelProvider;
    public final Factory serviceProvider;
    public final InstanceFactory viewFactory;
    public final InstanceFactory viewStateFactory;
    /**
     * Holds the screen's String argument in an InstanceFactory for type 0, but an
     * outside-temperature manager provider for type 1.
     */
    public final Factory argumentProvider;
    public final Factory repositoryProvider;
    public final Factory fetcherProvider;
    public final Factory managerProvider;

    public ScreenModelFactory2(DiscountLabelProvider discountLabelProvider, Factory provider2, InstanceFactory instanceFactory, InstanceFactory instanceFactory2, ServiceProvider8 serviceProvider8, ProviderGetter2 providerGetter2, ConnectionManagerProvider connectionManagerProvider, InstanceFactory instanceFactory3) {
        // The eighth argument goes to argumentProvider here, while the fifth goes to
        // repositoryProvider; the second constructor assigns its fifth argument to
        // argumentProvider instead.
        this.type = 0;
        this.modelProvider = discountLabelProvider;
        this.serviceProvider = provider2;
        this.viewFactory = instanceFactory;
        this.viewStateFactory = instanceFactory2;
        this.repositoryProvider = serviceProvider8;
        this.fetcherProvider = providerGetter2;
        this.managerProvider = connectionManagerProvider;
        this.argumentProvider = instanceFactory3;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Factory provider2 = this.managerProvider;
        Factory provider22 = this.fetcherProvider;
        Factory provider23 = this.repositoryProvider;
        Factory provider24 = this.argumentProvider;
        InstanceFactory instanceFactory = this.viewStateFactory;
        InstanceFactory instanceFactory2 = this.viewFactory;
        Factory provider25 = this.serviceProvider;
        Factory provider26 = this.modelProvider;
        switch (i) {
            case 0:
                // These casts hold only because type 0 is set solely by the first constructor,
                // whose parameter types match them.
                TariffDiscountLabel tariffDiscountLabel = (TariffDiscountLabel) ((DiscountLabelProvider) provider26).get();
                DiscountEditor discountEditor = (DiscountEditor) provider25.get();
                // The view and view state are taken directly from the InstanceFactory instances,
                // not created.
                DiscountView discountView = (DiscountView) instanceFactory2.instance;
                TariffsDiscountOptionSelectionScreen.ViewState tariffsDiscountOptionSelectionScreen$ViewState = (TariffsDiscountOptionSelectionScreen.ViewState) instanceFactory.instance;
                TariffRepository tariffRepository = (TariffRepository) ((ServiceProvider8) provider23).get();
                // The offer fetcher and connection manager come from the wrapped source and
                // component objects rather than from a provider's get() call.
                OfferFetcher offerFetcher = ((ProviderGetter2) provider22).source.getOfferFetcher();
                ConnectionManager connectionManager = ((ConnectionManagerProvider) provider2).component.getConnectionManager();
                String str = (String) ((InstanceFactory) provider24).instance;
                return new TariffsDiscountOptionSelectionPresenter(tariffDiscountLabel, discountEditor, discountView, tariffsDiscountOptionSelectionScreen$ViewState, tariffRepository, offerFetcher, connectionManager, str);
            default:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ServiceProvider17) provider26).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((DependencyProvider9) provider25).get();
                SettingsView2 settingsView2 = (SettingsView2) instanceFactory2.instance;
                WeatherHistoryScreen.ViewState weatherHistoryScreen$ViewState = (WeatherHistoryScreen.ViewState) instanceFactory.instance;
                OutsideTemperatureManager outsideTemperatureManager = (OutsideTemperatureManager) ((DependencyProvider11) provider24).get();
                // The chart builder and list mapper are created fresh for each presenter instead
                // of being injected.
                TemperatureChartBuilder temperatureChartBuilder = new TemperatureChartBuilder();
                WeatherHistoryLocator weatherHistoryLocator = (WeatherHistoryLocator) ((SwitchingProvider6) provider23).get();
                ViewModelListMapper viewModelListMapper = new ViewModelListMapper();
                return new WeatherHistoryPresenter(installationModelManager, connectionManager2, settingsView2, weatherHistoryScreen$ViewState, outsideTemperatureManager, temperatureChartBuilder, weatherHistoryLocator, viewModelListMapper, (InstallationRepository) ((ProviderFactory27) provider22).get(), (WeatherDateFormatter) ((ProviderFactory24) provider2).get());
        }
    }

    public ScreenModelFactory2(ServiceProvider17 serviceProvider17, DependencyProvider9 dependencyProvider9, InstanceFactory instanceFactory, InstanceFactory instanceFactory2, DependencyProvider11 dependencyProvider11, SwitchingProvider6 switchingProvider6, ProviderFactory27 providerFactory27, ProviderFactory24 providerFactory24) {
        // Field order differs from the first constructor, and get() reads each field with the cast
        // that matches type 1.
        this.type = 1;
        this.modelProvider = serviceProvider17;
        this.serviceProvider = dependencyProvider9;
        this.viewFactory = instanceFactory;
        this.viewStateFactory = instanceFactory2;
        this.argumentProvider = dependencyProvider11;
        this.repositoryProvider = switchingProvider6;
        this.fetcherProvider = providerFactory27;
        this.managerProvider = providerFactory24;
    }
}

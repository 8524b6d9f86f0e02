/*
 * Dagger factory that builds a new TariffTimeBasedSummaryPresenter on every get call. Most
 * dependencies come from their own providers, two are fetched from a component object, three are
 * read as fixed instances from instance holders, and a TariffLevelListLocator is created directly.
 * The constructor only stores the sources; nothing is resolved until get.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class TariffTimeBasedSummaryProvider implements Factory {
    public final Factory<TariffScreenArgs> screenArgsProvider;
    public final Factory<TariffRepository> tariffRepositoryProvider;
    public final Factory<TariffRowFactory> rowFactoryProvider;
    public final NavigationManagerProvider navigatorProvider;
    public final CompositeDataGeneratorProvider componentProvider;
    public final Factory<HostedScreen> hostedScreenProvider;
    public final ScheduleRepositoryProvider scheduleRepositoryProvider;
    public final OfferFetcherProvider offerFetcherProvider;
    public final ConnectionManagerSource connectionManagerProvider;
    /**
     * The three instance holders carry values fixed when the factory was built; get casts them to
     * the schedule view, view state and screen id.
     */
    public final InstanceHolder scheduleViewInstance;
    public final InstanceHolder viewStateInstance;
    public final InstanceHolder screenIdInstance;

    public TariffTimeBasedSummaryProvider(Factory screenArgsProvider, Factory tariffRepositoryProvider, Factory rowFactoryProvider, NavigationManagerProvider navigatorProvider, CompositeDataGeneratorProvider componentProvider, Factory hostedScreenProvider, ScheduleRepositoryProvider scheduleRepositoryProvider, OfferFetcherProvider offerFetcherProvider, ConnectionManagerSource connectionManagerProvider, InstanceHolder scheduleViewInstance, InstanceHolder viewStateInstance, InstanceHolder screenIdInstance) {
        this.screenArgsProvider = screenArgsProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.rowFactoryProvider = rowFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.componentProvider = componentProvider;
        this.hostedScreenProvider = hostedScreenProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.scheduleViewInstance = scheduleViewInstance;
        this.viewStateInstance = viewStateInstance;
        this.screenIdInstance = screenIdInstance;
    }

    @Override
    public final Object get() {
        // Each get call asks every provider again, so whether presenters share objects depends on
        // those providers.
        TariffScreenArgs screenArgs = this.screenArgsProvider.get();
        TariffRepository tariffRepository = this.tariffRepositoryProvider.get();
        // Created with new on each call, so each presenter gets its own locator.
        TariffLevelListLocator tariffLevelListLocator = new TariffLevelListLocator();
        TariffRowFactory tariffRowFactory = this.rowFactoryProvider.get();
        // These casts throw ClassCastException if a provider yields another type.
        NavigationManager navigationManager = (NavigationManager) this.navigatorProvider.get();
        // The data generator and offer fetcher come from methods on the providers' component field
        // rather than from a get call.
        CompositeDataGenerator dataGenerator = this.componentProvider.component.compositeDataGenerator();
        HostedScreen hostedScreen = this.hostedScreenProvider.get();
        TariffScheduleRepository scheduleRepository = (TariffScheduleRepository) this.scheduleRepositoryProvider.get();
        OfferFetcher offerFetcher = this.offerFetcherProvider.component.offerFetcher();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        TariffScheduleView2 scheduleView = (TariffScheduleView2) this.scheduleViewInstance.instance;
        TariffTimeBasedSummaryScreen.ViewState viewState = (TariffTimeBasedSummaryScreen.ViewState) this.viewStateInstance.instance;
        String screenId = (String) this.screenIdInstance.instance;
        // The arguments follow the presenter constructor's order; the locator sits third, between
        // the repository and the row factory.
        return new TariffTimeBasedSummaryPresenter(screenArgs, tariffRepository, tariffLevelListLocator, tariffRowFactory, navigationManager, dataGenerator, hostedScreen, scheduleRepository, offerFetcher, connectionManager, scheduleView, viewState, screenId);
    }
}

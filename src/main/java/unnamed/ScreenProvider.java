/*
 * Dagger factory that builds one of four presenters chosen by kind: 0 AddUsersPresenter, 1
 * WaterSoftenerPresenter, 2 WeatherForecastPresenter, any other value
 * InstallationResourcesPresenter. Every constructor fills the same five provider fields, and get
 * creates a new presenter on each call. What each field holds depends on kind; the casts in get
 * are the reference.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastScreen;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenProvider implements Factory {
    public final int kind;
    public final Factory managerProvider;
    public final Factory connectionProvider;
    public final Factory navigationProvider;
    public final Factory locatorProvider;
    public final Factory instanceProvider;

    /**
     * Only this constructor can set kind 0 or the default case. Its instanceProvider comes first,
     * unlike the five-argument constructor below.
     */
    public ScreenProvider(Factory instanceProvider, Factory managerProvider, Factory connectionProvider, Factory navigationProvider, Factory locatorProvider, int kind) {
        this.kind = kind;
        this.instanceProvider = instanceProvider;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.locatorProvider = locatorProvider;
    }

    /**
     * Fixes kind 1. The concrete parameter types match the casts in case 1 of get, so the wiring
     * is checked at compile time.
     */
    public ScreenProvider(ManagerProvider5 managerProvider, ConnectionManagerSource connectionProvider, InstanceFactory instanceProvider, ServiceProvider21 navigationProvider, ServiceFactory locatorProvider) {
        this.kind = 1;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.instanceProvider = instanceProvider;
        this.navigationProvider = navigationProvider;
        this.locatorProvider = locatorProvider;
    }

    /**
     * Fixes kind 2. Only instanceProvider is typed concretely, because case 2 reads its instance
     * field directly.
     */
    public ScreenProvider(Factory managerProvider, Factory connectionProvider, Factory navigationProvider, Factory locatorProvider, InstanceFactory instanceProvider) {
        this.kind = 2;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.locatorProvider = locatorProvider;
        this.instanceProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // Case 0 unwraps each provider as a concrete class before calling get. Any
                    // other Factory type passed through the generic constructor throws
                    // ClassCastException here rather than at construction.
                    ScreenActions4 actions = (ScreenActions4) ((InstanceFactory) this.instanceProvider).instance;
                    NavigationManager navigationManager = (NavigationManager) ((ServiceProvider21) this.managerProvider).get();
                    InvitationRepository invitationRepository = (InvitationRepository) ((ManagerProvider5) this.connectionProvider).get();
                    UsersScreenDelegate delegate = (UsersScreenDelegate) ((ServiceFactory) this.navigationProvider).get();
                    PopupNotificationRepository popupRepository = (PopupNotificationRepository) ((PopupNotificationProvider) this.locatorProvider).get();
                    return new AddUsersPresenter(actions, navigationManager, invitationRepository, delegate, popupRepository);
                }
            case 1:
                {
                    InstallationModelManager modelManager = (InstallationModelManager) ((ManagerProvider5) this.managerProvider).get();
                    ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerSource) this.connectionProvider).get();
                    // InstanceFactory fields are read through their instance field, not get, so
                    // the bound object is used directly.
                    FloatValueView3 valueView = (FloatValueView3) ((InstanceFactory) this.instanceProvider).instance;
                    NavigationManager navigationManager = (NavigationManager) ((ServiceProvider21) this.navigationProvider).get();
                    WaterSoftenerLocator locator = (WaterSoftenerLocator) ((ServiceFactory) this.locatorProvider).get();
                    return new WaterSoftenerPresenter(modelManager, connectionManager, valueView, navigationManager, locator);
                }
            case 2:
                {
                    // Case 2 calls get through the Factory interface; locatorProvider supplies the
                    // WeatherForecastView2 and instanceProvider the screen's ViewState.
                    InstallationModelManager modelManager = (InstallationModelManager) this.managerProvider.get();
                    ConnectionManager connectionManager = (ConnectionManager) this.connectionProvider.get();
                    NavigationManager navigationManager = (NavigationManager) this.navigationProvider.get();
                    WeatherForecastView2 forecastView = (WeatherForecastView2) this.locatorProvider.get();
                    WeatherForecastScreen.ViewState viewState = (WeatherForecastScreen.ViewState) ((InstanceFactory) this.instanceProvider).instance;
                    return new WeatherForecastPresenter(modelManager, connectionManager, navigationManager, forecastView, viewState);
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here, such as kind 3 from the generic
                    // constructor. The presenter takes the catalog as its second argument although
                    // it is fetched first.
                    ResourceCatalog catalog = (ResourceCatalog) this.instanceProvider.get();
                    NavigationManager navigationManager = (NavigationManager) this.managerProvider.get();
                    Resources resources = (Resources) this.connectionProvider.get();
                    ResourceMapper mapper = (ResourceMapper) this.navigationProvider.get();
                    InstallationModelManager modelManager = (InstallationModelManager) this.locatorProvider.get();
                    return new InstallationResourcesPresenter(navigationManager, catalog, mapper, resources, modelManager);
                }
        }
    }
}

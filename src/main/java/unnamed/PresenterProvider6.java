/*
 * Dagger factory with two constructors, each fixing kind and filling the same eight fields with
 * different providers. get() reads every dependency from those fields and builds a new presenter
 * on each call: a FuelCellHeatProductionPresenter for kind 0 and a ScheduleAssistantPresenter for
 * kind 1. A field's meaning depends on kind, so both constructors and both branches of get() must
 * change together.
 */
package unnamed;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantPresenter;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import kotlin.jvm.functions.Function0;
import dagger.internal.Factory;

public final class PresenterProvider6 implements Factory {
    /**
     * Set only by the constructors, to 0 or 1, so the default branch of get() runs only for kind
     * 1.
     */
    public final int kind;
    public final Factory managerFactory;
    /**
     * Holds ModuleProvider2 for kind 0 but a ScheduleAssistantComponent.ConnectionManagerProvider
     * for kind 1; get() casts it according to kind.
     */
    public final Factory connectionFactory;
    public final Factory userFactory;
    public final Factory settingsFactory;
    public final Factory providerFactory;
    /**
     * Read through its instance field, not get(), in both branches: the time-frame view for kind 0
     * and the view state for kind 1.
     */
    public final InstanceFactory viewStateHolder;
    /**
     * Holds the Function0 holder for kind 0 and the ScheduleAssistantContext provider for kind 1.
     */
    public final Factory contextFactory;
    /**
     * Holds the view-state holder for kind 0 and the ScheduleCallback provider for kind 1.
     */
    public final Factory itemFactory;

    /**
     * Kind 0 wiring: instanceFactory becomes viewStateHolder, functionFactory becomes
     * contextFactory and viewStateFactory becomes itemFactory, which is the order get() reads them
     * back in.
     */
    public PresenterProvider6(InstallationManagerProvider managerProvider, ModuleProvider2 moduleProvider2, NonNullProvider2 nonNullProvider2, RemoteControlProvider remoteControlProvider, ServiceFactoryProvider3 serviceFactoryProvider3, InstanceFactory instanceFactory, InstanceFactory functionFactory, InstanceFactory viewStateFactory) {
        this.kind = 0;
        this.managerFactory = managerProvider;
        this.connectionFactory = moduleProvider2;
        this.userFactory = nonNullProvider2;
        this.settingsFactory = remoteControlProvider;
        this.providerFactory = serviceFactoryProvider3;
        this.viewStateHolder = instanceFactory;
        this.contextFactory = functionFactory;
        this.itemFactory = viewStateFactory;
    }

    /**
     * Kind 1 wiring: contextInstance goes to contextFactory, callbackProvider to itemFactory and
     * viewStateInstance to viewStateHolder, matching the default branch of get().
     */
    public PresenterProvider6(ScheduleAssistantComponent.InstallationModelManagerProvider managerProvider, ScheduleAssistantComponent.ConnectionManagerProvider connectionProvider, InstanceFactory viewFactory, ScheduleAssistantComponent.NavigationManagerProvider navigationProvider, TemperatureScheduleEditorProvider editorProvider, InstanceFactory contextInstance, Factory callbackProvider, InstanceFactory viewStateInstance) {
        this.kind = 1;
        this.managerFactory = managerProvider;
        this.connectionFactory = connectionProvider;
        this.userFactory = viewFactory;
        this.settingsFactory = navigationProvider;
        this.providerFactory = editorProvider;
        this.contextFactory = contextInstance;
        this.itemFactory = callbackProvider;
        this.viewStateHolder = viewStateInstance;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Fields are copied into locals once, and each branch then picks and casts the ones it
        // needs.
        int kind = this.kind;
        InstanceFactory viewStateHolder = this.viewStateHolder;
        Factory itemFactory = this.itemFactory;
        Factory contextFactory = this.contextFactory;
        Factory providerFactory = this.providerFactory;
        Factory settingsFactory = this.settingsFactory;
        Factory userFactory = this.userFactory;
        Factory connectionFactory = this.connectionFactory;
        Factory managerFactory = this.managerFactory;
        switch (kind) {
            case 0: {
                // Kind 0 casts each provider to the concrete type set by its constructor; a field
                // of any other type would throw ClassCastException.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationManagerProvider) managerFactory).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ModuleProvider2) connectionFactory).get();
                NavigationManager navigationManager = (NavigationManager) ((NonNullProvider2) userFactory).get();
                HistoryDataSource historyDataSource = (HistoryDataSource) ((RemoteControlProvider) settingsFactory).get();
                GatewayDeviceQuery gatewayDeviceQuery = (GatewayDeviceQuery) ((ServiceFactoryProvider3) providerFactory).get();
                // These three values are fixed instances held by InstanceFactory and are read
                // directly, so every presenter built by this factory shares them.
                HistoryTimeFrameView historyTimeFrameView = (HistoryTimeFrameView) viewStateHolder.instance;
                Function0 function0 = (Function0) ((InstanceFactory) contextFactory).instance;
                BaseHistoryScreen.ViewState viewState = (BaseHistoryScreen.ViewState) ((InstanceFactory) itemFactory).instance;
                return new FuelCellHeatProductionPresenter(installationModelManager, connectionManager, navigationManager, historyDataSource, gatewayDeviceQuery, historyTimeFrameView, function0, viewState);
            }
            default: {
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ScheduleAssistantComponent.InstallationModelManagerProvider) managerFactory).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ScheduleAssistantComponent.ConnectionManagerProvider) connectionFactory).get();
                // Kind 1 calls get() through the Factory type for most dependencies; only the view
                // state is read as a fixed instance.
                HeatingAssistantView heatingAssistantView = (HeatingAssistantView) userFactory.get();
                NavigationManager navigationManager = (NavigationManager) settingsFactory.get();
                TemperatureScheduleEditor temperatureScheduleEditor = (TemperatureScheduleEditor) providerFactory.get();
                ScheduleAssistantContext scheduleAssistantContext = (ScheduleAssistantContext) contextFactory.get();
                ScheduleCallback scheduleCallback = (ScheduleCallback) itemFactory.get();
                ScheduleAssistantScreen.ViewState viewState = (ScheduleAssistantScreen.ViewState) viewStateHolder.instance;
                // Arguments are passed in the order the presenter constructor expects, which
                // differs from the field order.
                return new ScheduleAssistantPresenter(installationModelManager, connectionManager, heatingAssistantView, navigationManager, temperatureScheduleEditor, scheduleAssistantContext, scheduleCallback, viewState);
            }
        }
    }
}

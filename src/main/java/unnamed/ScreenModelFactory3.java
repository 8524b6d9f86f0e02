/*
 * Acts as a dagger Factory that builds a new screen model on each get() call, for one of two
 * screens chosen by kind. The constructor that is used sets kind and decides what each field
 * actually holds. The same fields are filled with different providers in each case, so a field's
 * name does not say what it holds for kind 1. get() casts every field back to the type its
 * constructor stored, reads fixed values from InstanceFactory fields and asks the provider fields
 * for the rest.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import dagger.internal.Factory;

public final class ScreenModelFactory3 implements Factory {
    /**
     * 1 selects the tariff volume price summary model and 0 the model for choosing a remote
     * control circuit. The value is set once by the constructor.
     */
    public final int kind;
    public final InstanceFactory mainState;
    public final InstanceFactory viewState;
    public final Factory installationModelProvider;
    public final Factory connectionManagerProvider;
    public final Factory remoteControlProvider;
    public final Factory zoneProvider;
    public final Factory zoneStateProvider;
    public final Factory settingsProvider;
    public final Factory remoteControlAssignmentProvider;
    public final InstanceFactory argument;

    /**
     * Sets up kind 1. The parameter types here are the ones get() casts back to in its default
     * branch, e.g. installationModelProvider must be a TariffRepositoryProvider.
     */
    public ScreenModelFactory3(InstanceFactory mainState, InstanceFactory viewState, TariffRepositoryProvider installationModelProvider, ApiComponentProvider connectionManagerProvider, ConnectionManagerProvider remoteControlProvider, Factory zoneProvider, Factory zoneStateProvider, TariffsLocatorProvider settingsProvider, Factory remoteControlAssignmentProvider, InstanceFactory argument) {
        this.kind = 1;
        this.mainState = mainState;
        this.viewState = viewState;
        this.installationModelProvider = installationModelProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.remoteControlProvider = remoteControlProvider;
        this.zoneProvider = zoneProvider;
        this.zoneStateProvider = zoneStateProvider;
        this.settingsProvider = settingsProvider;
        this.remoteControlAssignmentProvider = remoteControlAssignmentProvider;
        this.argument = argument;
    }

    /**
     * Sets up kind 0. argument holds a String, and remoteControlProvider is an InstanceFactory
     * whose instance is a Boolean.
     */
    public ScreenModelFactory3(InstallationModelManagerProvider installationModelProvider, ConnectionManagerModule connectionManagerProvider, InstanceFactory mainState, InstanceFactory viewState, InstanceFactory argument, InstanceFactory remoteControlProvider, ZoneProvider zoneProvider, ZoneStateProvider zoneStateProvider, SettingsProvider settingsProvider, RemoteControlAssignmentManagerProvider remoteControlAssignmentProvider) {
        this.kind = 0;
        this.installationModelProvider = installationModelProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.mainState = mainState;
        this.viewState = viewState;
        this.argument = argument;
        this.remoteControlProvider = remoteControlProvider;
        this.zoneProvider = zoneProvider;
        this.zoneStateProvider = zoneStateProvider;
        this.settingsProvider = settingsProvider;
        this.remoteControlAssignmentProvider = remoteControlAssignmentProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InstanceFactory argument = this.argument;
        BaseProvider remoteControlAssignmentProvider = this.remoteControlAssignmentProvider;
        Factory settingsProvider = this.settingsProvider;
        BaseProvider zoneStateProvider = this.zoneStateProvider;
        BaseProvider zoneProvider = this.zoneProvider;
        Factory remoteControlProvider = this.remoteControlProvider;
        Factory connectionManagerProvider = this.connectionManagerProvider;
        Factory installationModelProvider = this.installationModelProvider;
        InstanceFactory viewState = this.viewState;
        InstanceFactory mainState = this.mainState;
        switch (kind) {
            case 0:
                {
                    // Provider fields are asked for values here, while the view, view state,
                    // argument string and flag are read straight from InstanceFactory instances.
                    InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationModelManagerProvider) installationModelProvider).get();
                    ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerModule) connectionManagerProvider).get();
                    ChooseRemoteControlCircuitView view = (ChooseRemoteControlCircuitView) mainState.instance;
                    ChooseRemoteControlCircuitScreen.ViewState state = (ChooseRemoteControlCircuitScreen.ViewState) viewState.instance;
                    String argumentValue = (String) argument.instance;
                    // Unboxing throws a NullPointerException if the stored instance is null.
                    boolean booleanValue = (Boolean) ((InstanceFactory) remoteControlProvider).instance;
                    ZoneRepository zoneRepository = (ZoneRepository) ((ZoneProvider) zoneProvider).get();
                    ZoneStateStore zoneStateStore = (ZoneStateStore) ((ZoneStateProvider) zoneStateProvider).get();
                    SettingsStore settingsStore = (SettingsStore) ((SettingsProvider) settingsProvider).get();
                    RemoteControlAssignmentManager remoteControlAssignmentManager = (RemoteControlAssignmentManager) ((RemoteControlAssignmentManagerProvider) remoteControlAssignmentProvider).get();
                    return new ChooseRemoteControlCircuitScreenModel(installationModelManager, connectionManager, view, state, argumentValue, booleanValue, zoneRepository, zoneStateStore, settingsStore, remoteControlAssignmentManager);
                }
            default:
                {
                    // In this branch the fields hold other things: installationModelProvider
                    // yields the tariff repository, and remoteControlProvider supplies the
                    // connection manager.
                    TariffPriceView view = (TariffPriceView) mainState.instance;
                    TariffVolumePriceSummaryScreen.ViewState state = (TariffVolumePriceSummaryScreen.ViewState) viewState.instance;
                    TariffRepository tariffRepository = (TariffRepository) ((TariffRepositoryProvider) installationModelProvider).get();
                    // The offer fetcher comes from the component held by the provider, not from a
                    // get() call.
                    OfferFetcher offerFetcher = ((ApiComponentProvider) connectionManagerProvider).component.offerFetcher();
                    ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerProvider) remoteControlProvider).get();
                    VolumePriceItemFactory volumePriceItemFactory = (VolumePriceItemFactory) zoneProvider.get();
                    TariffLabelProvider tariffLabelProvider = (TariffLabelProvider) zoneStateProvider.get();
                    TariffsLocator tariffsLocator = (TariffsLocator) ((TariffsLocatorProvider) settingsProvider).get();
                    TariffVolumePriceSummaryView summaryView = (TariffVolumePriceSummaryView) remoteControlAssignmentProvider.get();
                    // The installation id is the injected String argument and is passed last to
                    // the model.
                    String installationId = (String) argument.instance;
                    return new TariffVolumePriceSummaryScreenModel(view, state, tariffRepository, offerFetcher, connectionManager, volumePriceItemFactory, tariffLabelProvider, tariffsLocator, summaryView, installationId);
                }
        }
    }
}

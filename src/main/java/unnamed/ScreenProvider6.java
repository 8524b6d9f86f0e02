/*
 * Dagger Factory that builds one of two presenters, chosen by the kind the constructor fixes: kind
 * 0 yields an OperatingModeChooserPresenter, kind 1 a FuelCellMaintenanceNotePresenter. Both kinds
 * share the same eight fields, but each field feeds a different dependency in each kind, so the
 * field names do not describe what the fields hold in kind 1. Each get call constructs a new
 * presenter from the providers' current values, and a provider that returns the wrong type fails
 * with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import dagger.internal.Factory;

public final class ScreenProvider6 implements Factory {
    // Selects which presenter this provider builds.
    public final int kind;
    /**
     * Kind 0: InstallationModelManager; kind 1: SupportRequestSource.
     */
    public final Factory installationProvider;
    /**
     * Kind 0: ConnectionManager; kind 1: InstallationModelManager.
     */
    public final Factory connectionProvider;
    /**
     * Kind 0: the ComposedContract view; kind 1: ConnectionManager.
     */
    public final Factory presenterProvider;
    /**
     * Kind 0: OperatingModeChooserScreen.ViewState; kind 1: NavigationManager.
     */
    public final Factory stateProvider;
    /**
     * Kind 0: GatewayDeviceQuery; kind 1: Resources.
     */
    public final Factory settingsProvider;
    /**
     * Kind 0: NavigationManager; kind 1: an InstanceFactory holding the HeaderDialogView.
     */
    public final Factory featureProvider;
    /**
     * Kind 1: the GroupSupplier of SmartNoteDetails.
     */
    public final Factory viewModelProvider;
    /**
     * Kind 0: Resources; kind 1: an InstanceFactory holding the BackendSmartNote.
     */
    public final Factory resourcesProvider;

    /**
     * kind 0. viewModelProvider supplies the CircuitNameSource for this kind.
     */
    public ScreenProvider6(Factory installationProvider, Factory connectionProvider, Factory presenterProvider, Factory stateProvider, Factory settingsProvider, Factory featureProvider, Factory viewModelProvider, Factory resourcesProvider) {
        this.kind = 0;
        this.installationProvider = installationProvider;
        this.connectionProvider = connectionProvider;
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
        this.viewModelProvider = viewModelProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Kind 1. Each parameter is stored in the field that carries its name, not a field matching
     * the type it supplies; for example, connectionProvider supplies the InstallationModelManager.
     */
    public ScreenProvider6(ManagerSupplier2 connectionProvider, DependencyProvider2 presenterProvider, ContextProvider3 stateProvider, ServiceProvider15 settingsProvider, InstanceFactory featureProvider, Factory installationProvider, InstanceFactory resourcesProvider, GroupSupplier viewModelProvider) {
        this.kind = 1;
        this.connectionProvider = connectionProvider;
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
        this.installationProvider = installationProvider;
        this.resourcesProvider = resourcesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Resolves the dependencies in the order of the presenter constructor's parameters and passes
     * them straight to it; any kind other than 0 takes the kind 1 path.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                InstallationModelManager installationModelManagerGet = (InstallationModelManager) this.installationProvider.get();
                ConnectionManager connectionManagerGet = (ConnectionManager) this.connectionProvider.get();
                ComposedContract composedContractGet = (ComposedContract) this.presenterProvider.get();
                OperatingModeChooserScreen.ViewState operatingModeChooserScreen$ViewStateGet = (OperatingModeChooserScreen.ViewState) this.stateProvider.get();
                GatewayDeviceQuery gatewayDeviceQueryGet = (GatewayDeviceQuery) this.settingsProvider.get();
                NavigationManager navigationManagerGet = (NavigationManager) this.featureProvider.get();
                CircuitNameSource circuitNameSource = (CircuitNameSource) this.viewModelProvider.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                return new OperatingModeChooserPresenter(installationModelManagerGet, connectionManagerGet, composedContractGet, operatingModeChooserScreen$ViewStateGet, gatewayDeviceQueryGet, navigationManagerGet, circuitNameSource, resources);
            default:
                // Each field is cast back to the concrete type passed to the kind 1 constructor
                // before get is called on it.
                InstallationModelManager installationModelManagerGet2 = (InstallationModelManager) ((ManagerSupplier2) this.connectionProvider).get();
                ConnectionManager connectionManagerGet2 = (ConnectionManager) ((DependencyProvider2) this.presenterProvider).get();
                NavigationManager navigationManagerGet2 = (NavigationManager) ((ContextProvider3) this.stateProvider).get();
                Resources resources2 = (Resources) ((ServiceProvider15) this.settingsProvider).get();
                // In kind 1, featureProvider and resourcesProvider are InstanceFactory instances, so their
                // instance field is read directly instead of calling get().
                HeaderDialogView headerDialogView = (HeaderDialogView) ((InstanceFactory) this.featureProvider).instance;
                SupportRequestSource supportRequestSource = (SupportRequestSource) this.installationProvider.get();
                BackendSmartNote backendSmartNote = (BackendSmartNote) ((InstanceFactory) this.resourcesProvider).instance;
                SmartNoteDetails smartNoteDetails = (SmartNoteDetails) ((GroupSupplier) this.viewModelProvider).get();
                return new FuelCellMaintenanceNotePresenter(installationModelManagerGet2, connectionManagerGet2, navigationManagerGet2, resources2, headerDialogView, supportRequestSource, backendSmartNote, smartNoteDetails);
        }
    }
}

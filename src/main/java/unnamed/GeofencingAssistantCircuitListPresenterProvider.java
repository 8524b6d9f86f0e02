/*
 * Dagger factory that builds a new GeofencingAssistantCircuitListPresenter on every get() call
 * from twelve stored providers. Each call asks every provider again, so those providers decide
 * whether dependencies are shared or fresh. The next-step and selection-config values are read
 * straight from the instance field of their instance factories. As a result, they are the same
 * objects for every presenter this factory makes.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast the presenter.
 */
public final class GeofencingAssistantCircuitListPresenterProvider implements Factory {
    public final AppComponent.InstallationModelManagerProvider installationManagerProvider;
    public final AppComponent.ConnectionManagerProvider connectionManagerProvider;
    public final Factory<ComposedContract> contractProvider;
    public final Factory<GeofencingRepository> geofencingRepositoryProvider;

    /**
     * Supplies the circuit name source; its result is cast to CircuitNameSource in get().
     */
    public final ViewStateSupplier settingsProvider;
    public final Factory<InstallationRepository> installationRepositoryProvider;
    /**
     * Supplies the device name formatter; its result is cast in get().
     */
    public final DependencyFactory3 deviceProvider;
    /**
     * Wraps one fixed DeviceSelectionNextStep, read directly from its instance field.
     */
    public final InstanceFactory nextStepProvider;
    /**
     * Wraps one fixed DevicesSelectionConfig, read the same way.
     */
    public final InstanceFactory configProvider;
    public final Factory<SoftwareUpdateSectionPresenter> sectionPresenterProvider;
    public final Factory<NavigationManager> navigationManagerProvider;
    public final Factory<Resources> resourcesProvider;

//------------------------------------------------------------------------------------------

    public GeofencingAssistantCircuitListPresenterProvider(AppComponent.InstallationModelManagerProvider installationManagerProvider,
    AppComponent.ConnectionManagerProvider connectionManagerProvider, InstanceFactory contractProvider,
    AppComponent.GeofencingRepositoryProvider geofencingRepositoryProvider, ViewStateSupplier settingsProvider,
    AppComponent.InstallationRepositoryProvider installationRepositoryProvider, DependencyFactory3 deviceProvider,
    InstanceFactory nextStepProvider, InstanceFactory configProvider, AppComponent.SoftwareUpdateSectionPresenterProvider sectionPresenterProvider,
    AppComponent.NavigationManagerProvider navigationManagerProvider, AppComponent.ResourcesProvider resourcesProvider) {

        // Only stores the providers; nothing is resolved until get() is called.
        this.installationManagerProvider = installationManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.contractProvider = contractProvider;

        this.geofencingRepositoryProvider = geofencingRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;

        this.deviceProvider = deviceProvider;
        this.nextStepProvider = nextStepProvider;
        this.configProvider = configProvider;

        this.sectionPresenterProvider = sectionPresenterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }


//--------------------------------------------------------------------------------------------------------------

    @Override
    public final Object get() {

        // Each cast assumes its provider returns the named type; a mismatch fails here with
        // ClassCastException.
        InstallationModelManager installationModelManager = (InstallationModelManager) installationManagerProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) connectionManagerProvider.get();
        ComposedContract composedContract = contractProvider.get();
        GeofencingRepository geofencingRepository = geofencingRepositoryProvider.get();

        CircuitNameSource circuitNameSource = (CircuitNameSource) settingsProvider.get();
        InstallationRepository installationRepository = installationRepositoryProvider.get();
        DeviceNameFormatter deviceGroupSource = (DeviceNameFormatter) deviceProvider.get();
        // The field is read directly, so a null instance reaches the presenter as null.
        DeviceSelectionNextStep nextStep = (DeviceSelectionNextStep) nextStepProvider.instance;

        DevicesSelectionConfig selectionConfig = (DevicesSelectionConfig) configProvider.instance;
        SoftwareUpdateSectionPresenter softwareUpdateSectionPresenter = sectionPresenterProvider.get();

        NavigationManager navigationManager = navigationManagerProvider.get();
        Resources resources = resourcesProvider.get();

        
        // Argument order must match the presenter constructor's parameter order.
        return new GeofencingAssistantCircuitListPresenter(installationModelManager, connectionManager, composedContract, 
        geofencingRepository, circuitNameSource, installationRepository, deviceGroupSource, nextStep,
        selectionConfig, softwareUpdateSectionPresenter, navigationManager, resources);
    }
}

/*
 * Builds a new ThermalAnalysisPresenter on every get() call from seven injected sources. Three
 * dependencies come from providers whose get() is called each time. Settings, saved state and the
 * enabled flag are read from the value field of InstanceHolder objects. Each result is cast to the
 * type the presenter expects, and the factory keeps no state besides these sources.
 */
package com.zenbetor.vicare.screen.analysis.thermal;

import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.AnalysisDataSource;
import unnamed.ConnectionManagerProvider;
import unnamed.DeviceSelector;
import unnamed.DeviceSelectorProvider;
import unnamed.InstallationModelManagerProvider;
import unnamed.InstanceHolder;
import unnamed.ThermalAnalysisSettings;
import javax.inject.Provider;

public final class ThermalAnalysisPresenterFactory implements Provider {

    public final InstallationModelManagerProvider installationModelManagerProvider;

    public final ConnectionManagerProvider connectionManagerProvider;

    public final InstanceHolder settingsProvider;

    public final InstanceHolder savedStateProvider;

    public final DeviceSelectorProvider dataProvider;

    public final Provider<AnalysisDataSource> stateSubjectProvider;

    public final InstanceHolder enabledProvider;

    public ThermalAnalysisPresenterFactory(
        final InstallationModelManagerProvider installationModelManagerProvider,
        final ConnectionManagerProvider connectionManagerProvider,
        final InstanceHolder settingsProvider,
        final InstanceHolder savedStateProvider,
        final DeviceSelectorProvider dataProvider,
        final Provider stateSubjectProvider,
        final InstanceHolder enabledProvider) {
        super();

        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;

        this.settingsProvider = settingsProvider;
        this.savedStateProvider = savedStateProvider;
        this.dataProvider = dataProvider;
        // The raw Provider parameter is stored as Provider<AnalysisDataSource>, so its get()
        // result is passed to the presenter without a cast.
        this.stateSubjectProvider = stateSubjectProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        // A holder or provider that yields a different type makes the matching cast throw
        // ClassCastException, and no presenter is built.
        return new ThermalAnalysisPresenter(
            (InstallationModelManager) installationModelManagerProvider.get(),
            (ConnectionManager) connectionManagerProvider.get(),
            (ThermalAnalysisSettings) settingsProvider.value,
            (CombinedSavedState) savedStateProvider.value,
            (DeviceSelector) dataProvider.get(),
            stateSubjectProvider.get(),
            (Boolean) enabledProvider.value
        );
    }
}

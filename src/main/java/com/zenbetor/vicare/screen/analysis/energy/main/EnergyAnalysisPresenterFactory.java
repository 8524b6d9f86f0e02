/*
 * Supplies HemsEnergyDataAnalysisPresenter instances for dependency injection. It pulls one value
 * from each of nine held providers and passes them to the presenter constructor in a fixed order.
 * Nothing is cached, so every get() call builds a new presenter and asks each provider again.
 */
package com.zenbetor.vicare.screen.analysis.energy.main;

import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.AnalysisDataSource;
import unnamed.AnalysisDataSourceProvider;
import unnamed.ConnectionManagerProvider;
import unnamed.InstallationModelManagerProvider;
import unnamed.NavigationManager;
import unnamed.NavigationManagerProvider;
import unnamed.Pipeline;
import unnamed.ResourceHolder;
import unnamed.ResourcesProvider;
import unnamed.SelectedTimeFrame;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EnergyAnalysisPresenterFactory implements Provider {

    public final InstallationModelManagerProvider installationModelProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    /**
     * The Factory-typed fields are raw, so their values are cast to the expected types only inside
     * get().
     */
    public final Factory selectedTimeFrameProvider;
    public final Factory savedStateProvider;
    public final AnalysisDataSourceProvider dataSourceProvider;
    public final NavigationManagerProvider navigationManagerProvider;
    public final ResourcesProvider resourceHolderProvider;
    public final Provider<Pipeline<HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel>> viewProvider;
    /**
     * Must yield a non-null Boolean. get() unboxes it, and a null value would throw
     * NullPointerException.
     */
    public final Factory enabledProvider;

    /**
     * The constructor only stores the providers, and none of them is called until get().
     */
    public EnergyAnalysisPresenterFactory(
            InstallationModelManagerProvider installationModelProvider, ConnectionManagerProvider connectionManagerProvider, Factory selectedTimeFrameProvider,
            Factory savedStateProvider, AnalysisDataSourceProvider dataSourceProvider,
            NavigationManagerProvider navigationManagerProvider, ResourcesProvider resourceHolderProvider, Provider viewProvider, Factory enabledProvider) {
        this.installationModelProvider = installationModelProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.selectedTimeFrameProvider = selectedTimeFrameProvider;
        this.savedStateProvider = savedStateProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourceHolderProvider = resourceHolderProvider;
        this.viewProvider = viewProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the presenter constructor. A provider yielding the wrong type
        // fails at its cast with ClassCastException when get() runs, not when this factory is
        // built.
        return new HemsEnergyDataAnalysisPresenter(
                (InstallationModelManager) this.installationModelProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (SelectedTimeFrame) this.selectedTimeFrameProvider.get(),
                (CombinedSavedState) this.savedStateProvider.get(),
                (AnalysisDataSource) this.dataSourceProvider.get(),
                (NavigationManager) this.navigationManagerProvider.get(),
                (ResourceHolder) this.resourceHolderProvider.get(),
                this.viewProvider.get(),
                ((Boolean) this.enabledProvider.get()).booleanValue());
    }
}

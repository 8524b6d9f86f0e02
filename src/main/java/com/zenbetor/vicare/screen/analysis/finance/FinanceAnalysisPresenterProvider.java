/*
 * Dagger factory that builds a new FinanceAnalysisPresenter on every get() call. It keeps one
 * provider per presenter constructor argument and stores them unchanged. Dependencies are
 * requested only when get() runs, not when the factory is created.
 */
package com.zenbetor.vicare.screen.analysis.finance;

import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.OfferFetcher;
import unnamed.FeedInTariffValidator;
import unnamed.DateRangeSourceProvider;
import unnamed.ItemRepository;
import unnamed.DependencyProvider4;
import unnamed.NavigationManager;
import unnamed.InstanceFactory;
import unnamed.ProviderSupplier4;
import unnamed.Pipeline;
import unnamed.DateRangeSource;
import unnamed.AnalysisServiceFactory;
import unnamed.ManagerSupplier2;
import unnamed.ViewMarker;
import unnamed.ServiceFactory16;
import unnamed.FinanceAnalysisInteractor;
import unnamed.ManagerSupplier4;
import unnamed.ServiceProvider23;
import dagger.internal.Factory;

public final class FinanceAnalysisPresenterProvider implements Factory {
    /**
     * Field names do not match what each provider yields, so go by the casts in get(). For
     * example, this field supplies the FeedInTariffValidator and preferencesProvider supplies the
     * ItemRepository.
     */
    public final ServiceProvider23 resourcesProvider;
    public final AnalysisServiceFactory preferencesProvider;
    /**
     * This is the only provider whose result needs no cast, because its generic type already fixes
     * the Pipeline element type.
     */
    public final Factory<Pipeline<FinanceAnalysisPresenter.FinanceAnalysisScreenModel>> itemsStrategyProvider;
    public final DateRangeSourceProvider analysisDataSourceProvider;
    public final ServiceFactory16 timeFrameProvider;
    public final ManagerSupplier4 repositoryProvider;
    public final ProviderSupplier4 unitProvider;
    public final ManagerSupplier2 installationModelManagerProvider;
    public final DependencyProvider4 connectionManagerProvider;
    public final InstanceFactory settingsProvider;
    public final InstanceFactory savedStateProvider;

    /**
     * Parameters follow the presenter's argument order in get(), not the field declaration order.
     * itemsStrategyProvider arrives as a raw Factory and is stored into the generic field without
     * its element type being checked.
     */
    public FinanceAnalysisPresenterProvider(
        final ManagerSupplier2 installationModelManagerProvider,
        final DependencyProvider4 connectionManagerProvider,
        final InstanceFactory settingsProvider,
        final InstanceFactory savedStateProvider,
        final DateRangeSourceProvider analysisDataSourceProvider,
        final Factory itemsStrategyProvider,
        final ProviderSupplier4 unitProvider,
        final ManagerSupplier4 repositoryProvider,
        final AnalysisServiceFactory preferencesProvider,
        final ServiceProvider23 resourcesProvider,
        final ServiceFactory16 timeFrameProvider) {
        super();
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.settingsProvider = settingsProvider;
        this.savedStateProvider = savedStateProvider;
        this.analysisDataSourceProvider = analysisDataSourceProvider;
        this.itemsStrategyProvider = itemsStrategyProvider;
        this.unitProvider = unitProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.timeFrameProvider = timeFrameProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the exact order the presenter constructor expects. Each cast throws
        // ClassCastException if its provider yields a different type.
        return new FinanceAnalysisPresenter(
            (InstallationModelManager) this.installationModelManagerProvider.get(),
            (ConnectionManager) this.connectionManagerProvider.get(),
            (ViewMarker) settingsProvider.instance,
            (CombinedSavedState) savedStateProvider.instance,
            (DateRangeSource) this.analysisDataSourceProvider.get(),
            this.itemsStrategyProvider.get(),
            (NavigationManager) this.unitProvider.get(),
            (OfferFetcher) this.repositoryProvider.get(),
            (ItemRepository) this.preferencesProvider.get(),
            (FeedInTariffValidator) this.resourcesProvider.get(),
            (FinanceAnalysisInteractor) this.timeFrameProvider.get());
    }
}

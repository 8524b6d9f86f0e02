/*
 * Builds a fresh AdvancedReportsComparisonPresenter each time get is called. The view and view
 * state are read from two InstanceFactory fields, eight collaborators are fetched from their own
 * providers, and a ViewModelListMapper is made on the spot. All eleven are handed to the presenter
 * constructor.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.advancedreports.donut.AdvancedReportsDonutConfigFactory;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonViewState;
import javax.inject.Provider;

public final class ComparisonScreenFactory implements Provider {
    /**
     * Field names differ from what each one yields, and the casts in get give the real mapping:
     * for example, stateProvider holds the ReportsView, configProvider gives the NavigationManager
     * and presenterProvider a DateRangeFormatter.
     */
    public final InstanceFactory stateProvider;
    public final InstanceFactory viewStateProvider;
    public final ValueFactory3 configProvider;
    public final DependencyProvider18 settingsProvider;
    public final ProviderFactory42 unitProvider;
    public final DependencyProvider3 presenterProvider;
    public final SwitchingProvider8 preferenceProvider;
    public final ServiceProviderFactory4 formatProvider;
    public final SwitchingProvider12 clockProvider;
    public final DonutConfigFactoryProvider factoryProvider;

    public ComparisonScreenFactory(InstanceFactory stateProvider, InstanceFactory viewStateProvider, ValueFactory3 configProvider, DependencyProvider18 settingsProvider, ProviderFactory42 unitProvider, DependencyProvider3 presenterProvider, SwitchingProvider8 preferenceProvider, ServiceProviderFactory4 formatProvider, SwitchingProvider12 clockProvider, DonutConfigFactoryProvider factoryProvider) {
        this.stateProvider = stateProvider;
        this.viewStateProvider = viewStateProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.unitProvider = unitProvider;
        this.presenterProvider = presenterProvider;
        this.preferenceProvider = preferenceProvider;
        this.formatProvider = formatProvider;
        this.clockProvider = clockProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // Both InstanceFactory values are read straight from their instance field rather than
        // through get, so every call passes on whatever instance those fields hold.
        ReportsView view = (ReportsView) stateProvider.instance;
        AdvancedReportsComparisonViewState viewState = (AdvancedReportsComparisonViewState) viewStateProvider.instance;
        // Each cast fixes which provider feeds which constructor slot; a provider that yields
        // another type fails with ClassCastException when get runs, not at compile time.
        NavigationManager configProvider2 = (NavigationManager) configProvider.get();
        ReportAnalysisController settingsProvider2 = (ReportAnalysisController) settingsProvider.get();
        ResolutionLabelFormatter unitProvider2 = (ResolutionLabelFormatter) unitProvider.get();
        DateRangeFormatter presenterProvider2 = (DateRangeFormatter) presenterProvider.get();
        AnalysisChartPresenter preferenceProvider2 = (AnalysisChartPresenter) preferenceProvider.get();
        AnalysisTableBuilder formatProvider2 = (AnalysisTableBuilder) formatProvider.get();
        ReportConfig clockProvider2 = (ReportConfig) clockProvider.get();
        AdvancedReportsDonutConfigFactory factoryProvider2 = (AdvancedReportsDonutConfigFactory) factoryProvider.get();
        // The mapper is not injected; a new one is made on each call, so no two presenters share
        // it.
        ViewModelListMapper stateProvider2 = new ViewModelListMapper();
        // Argument order follows the presenter constructor, with the mapper last.
        return new AdvancedReportsComparisonPresenter(view, viewState, configProvider2, settingsProvider2, unitProvider2, presenterProvider2, preferenceProvider2, formatProvider2, clockProvider2, factoryProvider2, stateProvider2);
    }
}

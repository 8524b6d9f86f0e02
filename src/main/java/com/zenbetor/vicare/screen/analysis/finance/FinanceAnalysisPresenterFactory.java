/*
 * Supplies FinanceAnalysisPresenter instances through the javax.inject Provider interface. The
 * constructor only stores eleven providers. Each get() pulls one value from every provider, casts
 * it to the matching presenter parameter type and passes the values in the presenter's constructor
 * order.
 */
package com.zenbetor.vicare.screen.analysis.finance;

import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import unnamed.DateRangeSource;
import unnamed.FeedInTariffValidator;
import unnamed.HelpLinkProvider;
import unnamed.ItemRepository;
import unnamed.NavigationManager;
import unnamed.OfferFetcher;
import unnamed.Pipeline;
import unnamed.ViewMarker;

/**
 * Builds the FinanceAnalysisPresenter from the providers FinanceAnalysisFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class FinanceAnalysisPresenterFactory implements Provider<FinanceAnalysisPresenter> {
    /**
     * The fields are raw Providers, so nothing ties each one to its type until get() casts its
     * value. A provider that yields some other type fails there with ClassCastException.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider viewMarkerProvider;
    public final Provider combinedSavedStateProvider;
    public final Provider dateRangeSourceProvider;
    public final Provider pipelineProvider;
    public final Provider navigationManagerProvider;
    public final Provider offerFetcherProvider;
    public final Provider itemRepositoryProvider;
    public final Provider feedInTariffValidatorProvider;
    public final Provider helpLinkProviderProvider;

    /**
     * Stores the providers without calling them, so no dependency is created yet. A null provider
     * is only noticed when get() dereferences it. All parameters share the raw Provider type, so
     * the compiler cannot catch two of them passed in swapped order; the mistake surfaces as a
     * failed cast in get().
     */
    public FinanceAnalysisPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider viewMarkerProvider, Provider combinedSavedStateProvider, Provider dateRangeSourceProvider, Provider pipelineProvider, Provider navigationManagerProvider, Provider offerFetcherProvider, Provider itemRepositoryProvider, Provider feedInTariffValidatorProvider, Provider helpLinkProviderProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewMarkerProvider = viewMarkerProvider;
        this.combinedSavedStateProvider = combinedSavedStateProvider;
        this.dateRangeSourceProvider = dateRangeSourceProvider;
        this.pipelineProvider = pipelineProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.feedInTariffValidatorProvider = feedInTariffValidatorProvider;
        this.helpLinkProviderProvider = helpLinkProviderProvider;
    }

    @Override
    public FinanceAnalysisPresenter get() {
        // Calls each of the eleven providers exactly once per get(). Whether a dependency instance
        // is shared between presenters depends on how that provider itself is scoped, not on this
        // class.
        return new FinanceAnalysisPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ViewMarker) viewMarkerProvider.get(),
                (CombinedSavedState) combinedSavedStateProvider.get(),
                (DateRangeSource) dateRangeSourceProvider.get(),
                (Pipeline) pipelineProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ItemRepository) itemRepositoryProvider.get(),
                (FeedInTariffValidator) feedInTariffValidatorProvider.get(),
                (HelpLinkProvider) helpLinkProviderProvider.get());
    }
}

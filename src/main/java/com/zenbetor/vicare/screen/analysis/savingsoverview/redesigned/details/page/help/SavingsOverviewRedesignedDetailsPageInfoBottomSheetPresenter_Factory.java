/*
 * Supplies SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter instances through the
 * javax.inject Provider interface. The constructor stores four providers, and each get() pulls one
 * value from each, casts it and builds the presenter.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import javax.inject.Provider;
import unnamed.RecommendationsProvider;
import unnamed.SavingsInfoSheetView;

/**
 * Builds the SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter from the providers
 * SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.kt hands it: each provider feeds the
 * constructor parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter_Factory implements Provider<SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter> {
    /**
     * The fields are raw Providers, so each value's type is only checked by the cast in get(). A
     * wrong type there throws ClassCastException.
     */
    public final Provider helpParamsProvider;
    public final Provider recommendationsProviderProvider;
    public final Provider recommendationSourceFactoryProvider;
    public final Provider savingsInfoSheetViewProvider;

    /**
     * Only stores the providers; none is called until get(). Because all four parameters share one
     * raw type, the compiler cannot catch swapped arguments.
     */
    public SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter_Factory(Provider helpParamsProvider, Provider recommendationsProviderProvider, Provider recommendationSourceFactoryProvider, Provider savingsInfoSheetViewProvider) {
        this.helpParamsProvider = helpParamsProvider;
        this.recommendationsProviderProvider = recommendationsProviderProvider;
        this.recommendationSourceFactoryProvider = recommendationSourceFactoryProvider;
        this.savingsInfoSheetViewProvider = savingsInfoSheetViewProvider;
    }

    @Override
    public SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter get() {
        // Calls each provider once per get(), in the presenter's parameter order. The help params
        // and the view therefore come from whatever those providers return at that moment.
        return new SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter(
                (SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams) helpParamsProvider.get(),
                (RecommendationsProvider) recommendationsProviderProvider.get(),
                (RecommendationSourceFactory) recommendationSourceFactoryProvider.get(),
                (SavingsInfoSheetView) savingsInfoSheetViewProvider.get());
    }
}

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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;

    public SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter_Factory(Provider p0, Provider p1, Provider p2, Provider p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    @Override
    public SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter get() {
        return new SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter(
                (SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams) p0.get(),
                (RecommendationsProvider) p1.get(),
                (RecommendationSourceFactory) p2.get(),
                (SavingsInfoSheetView) p3.get());
    }
}

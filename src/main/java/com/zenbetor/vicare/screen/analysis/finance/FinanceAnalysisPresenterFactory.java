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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;

    public FinanceAnalysisPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
    }

    @Override
    public FinanceAnalysisPresenter get() {
        return new FinanceAnalysisPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (ViewMarker) p2.get(),
                (CombinedSavedState) p3.get(),
                (DateRangeSource) p4.get(),
                (Pipeline) p5.get(),
                (NavigationManager) p6.get(),
                (OfferFetcher) p7.get(),
                (ItemRepository) p8.get(),
                (FeedInTariffValidator) p9.get(),
                (HelpLinkProvider) p10.get());
    }
}

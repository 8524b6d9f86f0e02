package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import javax.inject.Provider;

/**
 * Builds the TariffsFeedinSummaryMultiPresenter from the providers
 * TariffsFeedinSummaryMultiFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class TariffsFeedinSummaryMultiPresenterFactory implements Provider<TariffsFeedinSummaryMultiPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;

    public TariffsFeedinSummaryMultiPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
    }

    @Override
    public TariffsFeedinSummaryMultiPresenter get() {
        return new TariffsFeedinSummaryMultiPresenter(
                (FeedInLegendView) p0.get(),
                (TariffsFeedinSummaryMultiScreen.ViewState) p1.get(),
                (TariffRepository) p2.get(),
                (OfferFetcher) p3.get(),
                (ConnectionManager) p4.get(),
                (FeedInTariff) p5.get(),
                (FeedInTariffTexts) p6.get(),
                (FeedInTariffDetailsFactory) p7.get());
    }
}

/*
 * Assembles a TariffsFeedinSummaryMultiPresenter from eight raw providers: the legend view, view
 * state, tariff repository, offer fetcher, connection manager, the feed-in tariff itself, its
 * texts and the details factory. The constructor only stores them. get reads one value from each
 * and casts it for the presenter's constructor.
 */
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
    /**
     * Stored as a raw Provider so any provider fits; the value's type is checked only when get
     * casts it.
     */
    public final Provider feedInLegendViewProvider;
    public final Provider viewStateProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider feedInTariffProvider;
    public final Provider feedInTariffTextsProvider;
    public final Provider feedInTariffDetailsFactoryProvider;

    /**
     * The position of each argument decides which constructor parameter it feeds, matching the
     * cast order in get.
     */
    public TariffsFeedinSummaryMultiPresenterFactory(Provider feedInLegendViewProvider, Provider viewStateProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider feedInTariffProvider, Provider feedInTariffTextsProvider, Provider feedInTariffDetailsFactoryProvider) {
        this.feedInLegendViewProvider = feedInLegendViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.feedInTariffProvider = feedInTariffProvider;
        this.feedInTariffTextsProvider = feedInTariffTextsProvider;
        this.feedInTariffDetailsFactoryProvider = feedInTariffDetailsFactoryProvider;
    }

    @Override
    public TariffsFeedinSummaryMultiPresenter get() {
        // Providers are read in field order, once per call. A wrong-typed value throws
        // ClassCastException and the later providers are not read, while a null passes the cast
        // and goes into the constructor.
        return new TariffsFeedinSummaryMultiPresenter(
                (FeedInLegendView) feedInLegendViewProvider.get(),
                (TariffsFeedinSummaryMultiScreen.ViewState) viewStateProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (FeedInTariff) feedInTariffProvider.get(),
                (FeedInTariffTexts) feedInTariffTextsProvider.get(),
                (FeedInTariffDetailsFactory) feedInTariffDetailsFactoryProvider.get());
    }
}

package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase.ReadOnlyOptions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the DeactivatedFeedInTariffsPresenter from the providers TariffsFeedinListingFragment.kt
 * hands it: each provider feeds the constructor parameter of its position (a new presenter per call;
 * the caller scopes it with DoubleCheck).
 */
public final class TariffsFeedinListingPresenterFactory implements Provider<DeactivatedFeedInTariffsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;

    public TariffsFeedinListingPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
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
    public DeactivatedFeedInTariffsPresenter get() {
        return new DeactivatedFeedInTariffsPresenter(
                (TariffFeedInView) p0.get(),
                (OfferFetcher) p1.get(),
                (ConnectionManager) p2.get(),
                (TariffRepository) p3.get(),
                (ReadOnlyOptions) p4.get(),
                (FeedInTariffDetailsFactory) p5.get(),
                (TariffCardMapper) p6.get(),
                (TariffsFeedinListingScreen.ViewState) p7.get());
    }
}

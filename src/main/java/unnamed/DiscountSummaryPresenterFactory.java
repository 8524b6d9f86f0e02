package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the TariffDiscountSummaryPresenter from the providers TariffsDiscountSummaryFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class DiscountSummaryPresenterFactory implements Provider<TariffDiscountSummaryPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;

    public DiscountSummaryPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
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
    public TariffDiscountSummaryPresenter get() {
        return new TariffDiscountSummaryPresenter(
                (DiscountEditor) p0.get(),
                (String) p1.get(),
                (DiscountEditView) p2.get(),
                (TariffsDiscountSummaryScreen.ViewState) p3.get(),
                (TariffRepository) p4.get(),
                (OfferFetcher) p5.get(),
                (ConnectionManager) p6.get(),
                (TariffConfig) p7.get());
    }
}

package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the DynamicPriceSummaryPresenter from the providers TariffDynamicPriceSummaryFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class DynamicPriceSummaryPresenterProvider implements Provider<DynamicPriceSummaryPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;

    public DynamicPriceSummaryPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    @Override
    public DynamicPriceSummaryPresenter get() {
        return new DynamicPriceSummaryPresenter(
                (TariffPriceData) p0.get(),
                (TariffsLocator) p1.get(),
                (SummaryUi) p2.get(),
                (TariffRepository) p3.get(),
                (OfferFetcher) p4.get(),
                (ConnectionManager) p5.get(),
                (TariffDynamicPriceIntervalView) p6.get(),
                (TariffDynamicPriceSummaryScreen.ViewState) p7.get(),
                (String) p8.get());
    }
}

package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the TariffDynamicPriceIntervalPresenter from the providers
 * TariffDynamicPriceIntervalFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class TariffDynamicPriceIntervalPresenterFactory implements Provider<TariffDynamicPriceIntervalPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;

    public TariffDynamicPriceIntervalPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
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
    public TariffDynamicPriceIntervalPresenter get() {
        return new TariffDynamicPriceIntervalPresenter(
                (TariffScreenHost) p0.get(),
                (TariffDynamicPriceIntervalScreen.ViewState) p1.get(),
                (TariffRepository) p2.get(),
                (OfferFetcher) p3.get(),
                (ConnectionManager) p4.get(),
                (DynamicPriceIntervalPresenter) p5.get(),
                (TariffsLocator) p6.get(),
                (String) p7.get());
    }
}

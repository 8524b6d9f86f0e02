package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import javax.inject.Provider;

/**
 * Builds the TariffDiscountAddEditPresenter from the providers TariffsDiscountAddEditFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class AddEditPresenterFactory implements Provider<TariffDiscountAddEditPresenter> {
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
    public final int kind;

    public AddEditPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, int kind) {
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
        this.kind = kind;
    }

    @Override
    public TariffDiscountAddEditPresenter get() {
        switch (kind) {
            case 1:
                // TariffsDiscountAddEditFragment.kt
                return new TariffDiscountAddEditPresenter(
                    (Discount) p0.get(),
                    (DiscountEditor) p1.get(),
                    (TariffDiscountScreenPresenter) p2.get(),
                    (TariffsDiscountView) p3.get(),
                    (TariffsDiscountAddEditScreen.ViewState) p4.get(),
                    (TariffRepository) p5.get(),
                    (OfferFetcher) p6.get(),
                    (ConnectionManager) p7.get(),
                    (FeatureFlagManager) p8.get(),
                    (String) p9.get());
            default:
                throw new AssertionError(kind);
        }
    }
}

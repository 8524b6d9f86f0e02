/*
 * Presenter for tariff base price details built on TariffsBasePricePresenter. It closes through
 * the Close dialog option and accepts input only when no text is given and a decimal is present.
 * On clear it opens the dynamic price interval screen in input mode for the current price unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;

import java.math.BigDecimal;

public final class TariffsBasePriceDetailsPresenter extends TariffsBasePricePresenter implements ValueAcceptor {
    public final TariffsCloseDialog closeDialog;

    @Override
    public final boolean accepts(String str, BigDecimal bigDecimal) {
        // Example: (null, 1.5) is accepted; ("x", 1.5) and (null, null) are not.
        return str == null && bigDecimal != null;
    }

    @Override
    public final TariffsCloseDialog getCloseDialog() {
        return this.closeDialog;
    }

    @Override
    public final void clear() {
        NavigationController navigationController = this.priceFormatter.getNavigationController();
        // Without a navigation controller from the formatter, clear does nothing.
        if (navigationController != null) {
            navigationController.navigate(new ScreenArguments(
                    TariffDynamicPriceIntervalScreen.ScreenMode.INPUT, this.priceUnit));
        }
    }

    public TariffsBasePriceDetailsPresenter(TariffsNavigator tariffsNavigator, String str, PriceFormatter priceFormatter, TariffsLocator tariffsLocator) {
        // These null checks run before the superclass constructor; str is not checked.
        // No longer before super: Java requires super(...) first, so the checks now run right after it.
        super(tariffsNavigator, str, priceFormatter, tariffsLocator);
        tariffsNavigator.getClass();
        priceFormatter.getClass();
        tariffsLocator.getClass();
        this.closeDialog = TariffsCloseDialog.Close;
    }

    @Override
    public final TariffsBasePriceDetails.ViewState merge(TariffsBasePriceDetails.ViewState viewState, TariffsBasePriceDetails.ViewState viewState2) {
        viewState.getClass();
        // Needs a non-null first view state and calls prepare on the formatter; the method returns
        // null, never either input state.
        this.priceFormatter.prepare();
        return null;
    }

    static {
        TaggedLogger log = TariffsLocator.log;
        TaggedLogger navigatorLog = TariffsNavigator.LOG_TAG;
    }
}

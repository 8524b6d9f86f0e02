/*
 * View contract for a volume price tariff summary screen: prices, save button, billing period,
 * currency picker and loading.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;

import java.util.ArrayList;

public interface TariffVolumePriceSummaryView {

    void clearVolumePrices();

    TariffVolumePriceSummaryScreen.ViewState getViewState();

    void hideSaveButton();

    /**
     * Optional hook; implementers that do not override it get an empty body.
     */
    default void resetState() {
    }

    void selectBillingPeriod(int index);

    void showCurrencyPicker();

    void showLoading();

    void showSaveButton();

    void showVolumePrices(ArrayList prices);
}

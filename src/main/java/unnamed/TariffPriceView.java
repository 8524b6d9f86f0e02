/*
 * View contract for tariff price screens. Through it a presenter sets titles, units, currency,
 * billing periods and prices, and shows progress, errors, the empty state and dialogs. It also
 * opens the volume price editor and leaves the screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;

import java.util.ArrayList;

public interface TariffPriceView extends TariffsView2 {

    void showTitle6(String title);

    void showError();

    void showProgress();

    void hideDialog();

    void showDescription3(String description);

    void showPeriodPrice(BillingPeriod type, String formattedPrice);

    void showUnit(String unit);

    void showBillingPeriod(BillingPeriod type);

    /**
     * All three values arrive as strings, so any number formatting is done by the caller before
     * this call.
     */
    void showPriceDetails(String currency, String priceWithoutVat, String priceWithVat);

    void showCurrency(String currency);

    void showVolumeTiers(ArrayList files);

    void hideKeyboard();

    void showEmptyState5();

    void showDiscardDialog();

    void clearFields2();

    void navigateBack7();

    void showSavedMessage();

    void showSaveButton3();

    void showVolumePriceEditor(int position, EditVolumePriceScreenType editType, String currentValue);

    /**
     * Leaves the screen (TariffVolumePriceSummaryFragment pops itself off the back stack).
     */
    void startPresenter();
}

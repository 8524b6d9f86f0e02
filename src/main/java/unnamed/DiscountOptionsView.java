/*
 * View contract for a tariff discount-options screen. It combines the tariff screen actions with
 * the decimal-value and update callbacks, and adds methods for the spinner, list refresh, display
 * options, the empty state, errors and a delete dialog.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

public interface DiscountOptionsView extends TariffsScreenActions, DecimalValueListener, UpdateCallback {
    void hideSpinner();

    void onBackPressed();

    void onClose();

    void onConfirm();

    void refreshList();

    void showDisplayOption(DisplayOption displayOption);

    void showEmptyState();

    void showErrorMessage();

    void showDeleteDialog();
}

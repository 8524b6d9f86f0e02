/*
 * The action contract for the tariff summary screen: add, edit, delete, save and refresh, confirm,
 * cancel, dismiss, close or go back, show details, and open a bottom-sheet option.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;

public interface TariffSummaryView4 extends TariffsScreenActions, UpdateCallback {
    void onAddTariff();

    void onBack();

    void onCancel();

    void onClose();

    void onConfirm();

    void onDelete();

    void onDismiss();

    void onEdit();

    void onRefresh();

    void onSave();

    void onShowDetails();

    void showOptionSheet(TariffSummaryBottomSheetOption tariffSummaryBottomSheetOption);
}

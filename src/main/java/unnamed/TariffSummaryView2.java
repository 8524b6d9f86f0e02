/*
 * Callback contract for a tariff summary screen that adds cancel, close and bottom sheet option
 * selection to the tariff screen actions and card click callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

public interface TariffSummaryView2 extends TariffsScreenActions, TariffsCardComponent.ClickCallback {
    void onCancel();
    void onClose();
    void onOptionSelected(TariffSummaryBottomSheetOption option);
}

/*
 * Callbacks for a tariff bottom sheet, covering save, cancel, a secondary action and option
 * selection, on top of the screen actions and the card click callback it extends.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

public interface TariffBottomSheetCallbacks extends TariffsScreenActions, TariffsCardComponent.ClickCallback {
    void onSaveClicked();

    void onCancelClicked2();

    void onSecondaryActionClicked();

    /**
     * Receives the option the user picked.
     */
    void onOptionSelected(TariffBottomSheetOption selectedOption);
}

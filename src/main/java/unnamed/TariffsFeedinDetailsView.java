/*
 * Extends TariffsScreenActions with a dismiss call and a call that takes an error message string.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

public interface TariffsFeedinDetailsView extends TariffsScreenActions {
    void dismiss();

    void showErrorMessage(String message);
}

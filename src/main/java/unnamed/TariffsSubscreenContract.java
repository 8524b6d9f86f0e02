/*
 * Tariffs subscreen contract that adds nothing beyond TariffsScreenActions.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

public interface TariffsSubscreenContract extends TariffsScreenActions {
}

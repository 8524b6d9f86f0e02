/*
 * Tariff details contract combining screen actions, decimal-value and update callbacks, plus
 * onRetry.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

public interface TariffDetailsView
extends TariffsScreenActions,
DecimalValueListener,
UpdateCallback {
    public void onRetry();
}

/*
 * View contract for the time-based tariff summary, adding one call that switches the screen's
 * display mode.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

public interface TimeBasedSummaryView extends TariffsView2 {

    void showTimeBasedMode(TariffTimeBasedSummaryScreen.Mode mode);
}

/*
 * Tariff volume price editor whose next step opens the time-based tariff summary in
 * add-from-summary mode for the tariff being edited.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TimeBasedTariffAddAction extends TariffVolumePriceEditor {
    public TimeBasedTariffAddAction(TariffEditor tariffEditor, VolumePriceView tariffCallback, int i) {
        super(tariffEditor, tariffCallback, i);
    }

    @Override
    public final void navigateNext() {
        // The tariff id is read from the editor when next is pressed.
        navigator.openTimeBased(TariffTimeBasedSummaryScreen.Mode.AddFromTariffSummary, this.tariffEditor.tariff.getId());
    }
}

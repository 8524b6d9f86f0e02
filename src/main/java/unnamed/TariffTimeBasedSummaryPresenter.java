/*
 * A volume-price editor step whose navigateNext opens the time-based summary in Default mode for
 * the tariff being edited. The tariff is passed by the id of tariffEditor's tariff. The
 * constructor passes its arguments through unchanged.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;

public final class TariffTimeBasedSummaryPresenter extends TariffVolumePriceEditor {
    @Override
    public final void navigateNext() {
        TariffTimeBasedSummaryScreen.Mode mode = TariffTimeBasedSummaryScreen.Mode.Default;
        String tariffId = this.tariffEditor.tariff.getId();
        this.view.openTimeBased(mode, tariffId);
    }

    public TariffTimeBasedSummaryPresenter(TariffEditor tariffEditor, VolumePriceView volumePriceView, int i) {
        super(tariffEditor, volumePriceView, i);
    }
}

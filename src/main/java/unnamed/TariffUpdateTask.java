/*
 * Volume price edit presenter whose next step asks the inherited tariff loader to load.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TariffUpdateTask extends VolumePriceEditPresenter {
    public TariffUpdateTask(VolumePriceEditor m, MultiAdapter2 gotifyService, TariffEditor smpPlaceable, VolumePriceView mainActivityStarter) {
        super(m, gotifyService, smpPlaceable, mainActivityStarter);
    }

    /**
     * This override does not call the parent's navigateNext.
     */
    @Override
    public final void navigateNext() {
        tariffLoader.load();
    }
}

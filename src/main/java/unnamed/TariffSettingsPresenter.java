/*
 * A volume price edit presenter whose next step reloads the tariff being edited. navigateNext
 * reads the tariff id from the inherited editor's tariff and asks the loader to load that id with
 * the flag false.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TariffSettingsPresenter extends VolumePriceEditPresenter {
    public TariffSettingsPresenter(VolumePriceEditor view,
                                   MultiAdapter2 scheduler,
                                   TariffEditor tariffLoader,
                                   VolumePriceView tariffCallback){
        super(view, scheduler, tariffLoader, tariffCallback);
    }

    @Override
    public final void navigateNext() {
        String tariffId = tariffEditor.tariff.getTariffId();
        tariffLoader.loadTariff(tariffId, false);
    }
}
